/*
 * Shows one house listing chosen by the routed ID. init connects three presenters to this
 * activity, shows a loading state and requests the detail. The result arrives in
 * onPostHouseDetailData, which stores the entity and fills the title bar, the video or image
 * banner, a two-tab pager and the optional apartment and success-case lists, then shows either the
 * content or the empty state. Share, collect and sign clicks need the stored login flag and call
 * goLogin when it is not set. The scroll listener and the collect callback share the scroll offset
 * and the collect flag, so the title-bar icons match both.
 */
package com.calrilin.company.module.project.house;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantDetailSuccessAdapter;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.adapter.OnSaleApartmentAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.HouseDetail.HouseDetailEntity;
import com.calrilin.company.imageloader.GlideLoader;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.project.iview.HouseDetailDataView;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.presenter.HouseDetailDataPresenter;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path; the generated injector fills ID from the intent extra of the
 * same name.
 */
@Route(path = "/house/detail")
public class HouseDetailActivity extends BaseActivity implements HouseDetailDataView, SignVerifyDataView, ShareGetPointView
{

	/**
	 * Listing identifier used by the detail, collect and sign requests, and passed on as the sign
	 * source; it is null when the intent carries no such extra.
	 */
	@Autowired public String ID;

	@BindView(R.id.include_title_rl) RelativeLayout include_title_rl;
	@BindView(R.id.statusRelativeLayout) StatusRelativeLayout statusRelativeLayout;
	@BindView(R.id.nestedScrollView) NestedScrollView nestedScrollView;

	@BindView(R.id.ll_videoOrPic) LinearLayout ll_videoOrPic;
	@BindView(R.id.tv_video) TextView tv_video;
	@BindView(R.id.tv_pic) TextView tv_pic;

	@BindView(R.id.ll_video) LinearLayout ll_video;

	@BindView(R.id.videoplayer) JZVideoPlayerStandard videoplayer;

	@BindView(R.id.banner) Banner banner;

	@BindView(R.id.tv_title) TextView tv_title;
	@BindView(R.id.tv_location) TextView tv_location;
	@BindView(R.id.tv_money) TextView tv_money;

	@BindView(R.id.ll_sign) LinearLayout ll_sign;
	@BindView(R.id.ll_zixun) LinearLayout ll_zixun;
	@BindView(R.id.ll_callphone) LinearLayout ll_callphone;

	@BindView(R.id.tablayout) TabLayout tablayout;
	@BindView(R.id.vp) AutofitHeightViewPager vp;

	@BindView(R.id.tv_onSale) TextView tv_onSale;
	@BindView(R.id.recyclerView_apartment) RecyclerView recyclerView_apartment;
	private OnSaleApartmentAdapter onSaleApartmentAdapter;

	@BindView(R.id.tv_success) TextView tv_success;
	@BindView(R.id.recyclerView_success) RecyclerView recyclerView_success;
	private ImmigrantDetailSuccessAdapter immigrantDetailSuccessAdapter;

	/**
	 * Last vertical scroll offset, kept so onPostHouseCollect can pick the icon variant that
	 * matches the current title-bar style.
	 */
	private int mScrollY = 0;
	/**
	 * Collect state taken from the detail, then from each collect response; the scroll listener
	 * reads it to redraw the second icon.
	 */
	private boolean isCollect = false;

	/**
	 * 实现全屏
	 */
	private SensorManager sensorManager;
	/**
	 * 传感器监听
	 */
	private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;

	/**
	 * Null until the first non-null detail response arrives.
	 */
	private HouseDetailEntity mHouseDetailEntity;

	private HouseDetailDataPresenter houseDetailDataPresenter;
	private SignVerifyDataPresenter signVerifyDataPresenter;
	private ShareGetPointPresenter shareGetPointPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Starts with the transparent bar and white-shadow back icon, the same style the scroll
		// listener restores below 220dp.
		titleManager.showBackView(R.drawable.ic_back_white_shadow).buildTitleBarBgColor(R.color.transparent);
		init();
	}

	@Override
	public void onBackPressed()
	{
		// Lets the video player consume back first, for example to leave fullscreen; the activity
		// closes only when the player handles nothing.
		if (JZVideoPlayer.backPress())
		{
			return;
		}
		super.onBackPressed();
	}

	@Override protected void onPause()
	{
		super.onPause();
		// Pairs with the registration in onResume so the accelerometer listener runs only while
		// the activity is in front; playback is also released here.
		sensorManager.unregisterListener(jzAutoFullscreenListener);
		JZVideoPlayer.releaseAllVideos();
	}

	@Override protected void onResume()
	{
		super.onResume();
		// sensorManager and the listener are created in init, which onCreate runs before the first
		// onResume.
		Sensor mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(jzAutoFullscreenListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Clears what RichText holds for this activity, the counterpart of initCacheDir in init.
		RichText.clear(this);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards activity results so the share SDK receives the outcome of screens it launched.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}

	private void init()
	{
		// Transparent status bar with the title bar pushed down by its height, so the header media
		// sits under the status bar.
		BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
		BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

		// Each presenter reports back through this activity's view interfaces.
		houseDetailDataPresenter = new HouseDetailDataPresenter();
		houseDetailDataPresenter.setViewer(this);

		signVerifyDataPresenter = new SignVerifyDataPresenter();
		signVerifyDataPresenter.setViewer(this);

		shareGetPointPresenter = new ShareGetPointPresenter();
		shareGetPointPresenter.setViewer(this);

		RichText.initCacheDir(this);

		// The loading view stays until onPostHouseDetailData switches to content or empty.
		statusRelativeLayout.showLoadingContent();

		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();
		videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		JZVideoPlayer.setVideoImageDisplayType(0);

		// Static player setting, so it applies to every JZVideoPlayer, not only this one.
		JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

		// Only the request is sent here; the pager adapter is set later, once the detail arrives.
		postHouseDetailData();

		vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{

			}

			@Override
			public void onPageSelected(int position)
			{
				// Asks the pager to recompute its height for the page that is now selected.
				vp.updateHeight(position);
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});
	}

	/**
	 * Also receives the title-bar icon clicks through the method references passed in
	 * onPostHouseDetailData.
	 */
	@OnClick({R.id.include_title_right_main_iv, R.id.include_title_right_iv, R.id.ll_sign, R.id.ll_zixun, R.id.ll_callphone, R.id.tv_video, R.id.tv_pic})
	public void onViewClicked(View view)
	{
		switch (view.getId())
		{
			case R.id.include_title_right_main_iv://分享
				// Share, collect and sign all check the same stored login flag and call goLogin
				// when it is false.
				if (SPUtils.getInstance().getBoolean("SP_ISLOGIN"))
				{
					// Requires mHouseDetailEntity to be loaded. The first image, if any, is the
					// share thumbnail, and a click before the
					// detail arrives would fail here.
					String shareImgUrl = mHouseDetailEntity.getImagesList() != null && !mHouseDetailEntity.getImagesList().isEmpty()
							? "https://app.house-portal.example/app/" + mHouseDetailEntity.getImagesList().get(0).imgUrl : null;
					// Title, summary and share page URL all come from the loaded detail.
					ShareUtil.share(this, mHouseDetailEntity.getTitle(), mHouseDetailEntity.getResume(), shareImgUrl, R.mipmap.app_ic_launcher, mHouseDetailEntity.getShareH5Url(), false,
					                new UMShareListener()
					                {
						                @Override
						                public void onResult(SHARE_MEDIA share_media)
						                {
							                showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
							                // Points are requested only after a reported success,
							                // not on cancel or error.
							                postSendPointsByShare();
						                }

						                @Override
						                public void onError(SHARE_MEDIA share_media, Throwable throwable)
						                {
							                // Tells a missing target app apart from other failures
							                // so that the toast names the cause.
							                if (!UMShareAPI.get(mContext).isInstall(HouseDetailActivity.this, share_media))
							                {
								                showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));
							                }
							                else
							                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
						                }

						                @Override
						                public void onCancel(SHARE_MEDIA share_media)
						                {
							                showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
						                }

						                @Override
						                public void onStart(SHARE_MEDIA share_media)
						                {

						                }
					                });
				}
				else
				{
					goLogin();
				}
				break;
			case R.id.include_title_right_iv://收藏
				if (SPUtils.getInstance().getBoolean("SP_ISLOGIN"))
				{
					// The same request is sent whether or not the listing is collected; the status
					// in the response decides the new state in onPostHouseCollect.
					postHouseCollect();
				}
				else
				{
					goLogin();
				}
				break;

			case R.id.ll_sign://签约
				if (SPUtils.getInstance().getBoolean("SP_ISLOGIN"))
				{
					// The outcome arrives in onPostSignVerify or onPostSignVerifyError.
					postSignVerify();
				}
				else
				{
					goLogin();
				}
				break;

			case R.id.ll_zixun://咨询
				WebViewActivity.toChat();
				break;

			case R.id.ll_callphone://电话
				CommonUtil.callPhone(mContext);
				break;

			case R.id.tv_video:
				setLLViedeoSelected();
				break;

			case R.id.tv_pic:
				setLLBannerSelected();
				// Pauses the playing video when the user switches to pictures.
				JZVideoPlayer.goOnPlayOnPause();
				break;
		}
	}

	@Override public void postHouseDetailData()
	{
		// The result is delivered to onPostHouseDetailData.
		houseDetailDataPresenter.postHouseDetailData(ID);
	}

	@Override public void onPostHouseDetailData(HouseDetailEntity houseDetailEntity)
	{
		// A null entity shows the empty state and leaves the previous mHouseDetailEntity
		// untouched.
		if (houseDetailEntity != null)
		{
			mHouseDetailEntity = houseDetailEntity;

			// Only the exact string "1" counts as collected; null or any other value means not
			// collected. The unscrolled icon variants are used because the page starts at the top.
			if (houseDetailEntity.getCollectStatus() != null && houseDetailEntity.getCollectStatus().equals("1"))
			{
				isCollect = true;
				// The title text is set but hidden until the scroll listener shows it past 220dp.
				titleManager.buildTitleBar(houseDetailEntity.getTitle()).hideTitleBar().showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
				            .showRightSecondIcon(R.drawable.ic_collection_white_shadow, this::onViewClicked);
			}
			else
			{
				isCollect = false;
				titleManager.buildTitleBar(houseDetailEntity.getTitle()).hideTitleBar().showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
				            .showRightSecondIcon(R.drawable.ic_collection_shadow, this::onViewClicked);
			}

			// A non-empty video URL shows the video/picture toggle with video selected; otherwise
			// the toggle is removed and only the banner is shown.
			if (!StringUtils.isEmpty(houseDetailEntity.getVideoUrl()))
			{
				// Static player flags set before setUp: the toolbar is hidden and the playback
				// position is not saved.
				JZVideoPlayerStandard.TOOL_BAR_EXIST = false;
				JZVideoPlayer.SAVE_PROGRESS = false;
				videoplayer.setUp("https://app.house-portal.example/app/" + houseDetailEntity.getVideoUrl(), 1, "");
				// The thumbnail is loaded from the same video URL as the player.
				CommonUtil.loadVideoScreenshot(mContext, "https://app.house-portal.example/app/" + houseDetailEntity.getVideoUrl(), videoplayer.thumbImageView, 1000);
				ll_videoOrPic.setVisibility(View.VISIBLE);
				ll_video.setVisibility(View.VISIBLE);
				// INVISIBLE keeps the banner laid out but hidden, so the toggle can swap it with
				// the video.
				banner.setVisibility(View.INVISIBLE);
				setLLViedeoSelected();
			}
			else
			{
				ll_videoOrPic.setVisibility(View.GONE);
				ll_video.setVisibility(View.INVISIBLE);
				banner.setVisibility(View.VISIBLE);
			}

			//banner
			if (houseDetailEntity.getImagesList() != null && houseDetailEntity.getImagesList().size() > 0)
			{
				// Full URLs for the preview; the banner itself receives the raw image objects and
				// loads them through GlideLoader.
				List<String> imgUrls = new ArrayList<>();
				for (int i = 0; i < houseDetailEntity.getImagesList().size(); i++)
				{
					imgUrls.add("https://app.house-portal.example/app/" + houseDetailEntity.getImagesList().get(i).imgUrl);
				}

				banner.setOnBannerListener(position ->
				{
					// Taps that come too quickly are ignored, so the preview is not opened twice.
					if (!CommonUtil.isFastClick())
					{
						// Both lists come from the same image list in the same order, so the
						// tapped banner position opens the matching preview image.
						ImagePreview.getInstance().setContext(HouseDetailActivity.this).setIndex(position).setImageList(imgUrls).setShowDownButton(false).setShowIndicator(true).start();
					}
				});

				//设置图片集合
				banner.setImages(houseDetailEntity.getImagesList());

				//设置图片加载器
				banner.setImageLoader(new GlideLoader());
				//banner设置方法全部调用完毕时最后调用
				banner.start();
			}

			//title
			tv_title.setText(houseDetailEntity.getTitle() + "|" + houseDetailEntity.getPrice() + "|" + houseDetailEntity.getHouseRoom() + "|" + houseDetailEntity.getArea());
			tv_location.setText("房源位置:" + houseDetailEntity.getLocation());
			tv_money.setText(houseDetailEntity.getServiceCharge());

			//vp & tablayout
			List<BaseFragment> list = new ArrayList<>();
			// Titles pair in order with the two fragments: the introduction first, then the
			// process.
			String[] title = getResources().getStringArray(R.array.table_house);
			list.add(HouseDetailIntroduceFragment.newInstance(houseDetailEntity));
			if (houseDetailEntity.getProcessList() != null && houseDetailEntity.getProcessList().size() > 0)
			{
				list.add(HouseDetailProcessFragment.newInstance(houseDetailEntity.getProcessList()));
			}
			else
			{
				// A missing or empty process list still gets its tab, so the pager always has two
				// pages.
				list.add(HouseDetailProcessFragment.newInstance(new ArrayList<>()));
			}

			ImmigrantVpAdapter houseDetailVpAdapter = new ImmigrantVpAdapter(this, getSupportFragmentManager(), list, title, "");
			vp.setAdapter(houseDetailVpAdapter);
			// Tabs are built from the adapter set just above, so the adapter must be set first.
			tablayout.setupWithViewPager(vp);

			//可售户型
			if (houseDetailEntity.getPropertyApartmentList() != null && houseDetailEntity.getPropertyApartmentList().size() > 0)
			{
				tv_onSale.setVisibility(View.VISIBLE);
				recyclerView_apartment.setVisibility(View.VISIBLE);
				onSaleApartmentAdapter = new OnSaleApartmentAdapter();
				// Nested scrolling is turned off so the outer NestedScrollView handles vertical
				// scrolling while this row scrolls horizontally.
				recyclerView_apartment.setNestedScrollingEnabled(false);
				recyclerView_apartment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
				recyclerView_apartment.setAdapter(onSaleApartmentAdapter);
				onSaleApartmentAdapter.setNewData(houseDetailEntity.getPropertyApartmentList());

				//全部图片
				List<String> imgUrls = new ArrayList<>();
				// URLs are built in adapter order, so a clicked position indexes the matching
				// floor-plan image.
				for (int i = 0; i < houseDetailEntity.getPropertyApartmentList().size(); i++)
				{
					imgUrls.add("https://app.house-portal.example/app/" + houseDetailEntity.getPropertyApartmentList().get(i).img);
				}

				onSaleApartmentAdapter.setOnItemClickListener((adapter, view, position) ->
				{
					if (!CommonUtil.isFastClick())
					{
						ImagePreview.getInstance().setContext(HouseDetailActivity.this).setIndex(position).setImageList(imgUrls).setShowDownButton(false).setShowIndicator(true).start();
					}
				});
			}
			else
			{
				tv_onSale.setVisibility(View.GONE);
				recyclerView_apartment.setVisibility(View.GONE);
			}

			//成功案例
			if (houseDetailEntity.getSuccessCaseList() != null && houseDetailEntity.getSuccessCaseList().size() > 0)
			{
				tv_success.setVisibility(View.VISIBLE);
				recyclerView_success.setVisibility(View.VISIBLE);

				immigrantDetailSuccessAdapter = new ImmigrantDetailSuccessAdapter();
				recyclerView_success.setNestedScrollingEnabled(false);
				recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
				recyclerView_success.setAdapter(immigrantDetailSuccessAdapter);
				immigrantDetailSuccessAdapter.setNewData(houseDetailEntity.getSuccessCaseList());

				//全部图片
				List<String> imgUrls = new ArrayList<>();
				for (int i = 0; i < houseDetailEntity.getSuccessCaseList().size(); i++)
				{
					// Certificate images, built in the same order as the adapter data, so a click
					// position maps directly to its image.
					imgUrls.add("https://app.house-portal.example/app/" + houseDetailEntity.getSuccessCaseList().get(i).certificateUrl);
				}

				immigrantDetailSuccessAdapter.setOnItemClickListener((adapter, view, position) ->
				{
					if (!CommonUtil.isFastClick())
					{
						ImagePreview.getInstance().setContext(HouseDetailActivity.this).setIndex(position).setImageList(imgUrls).setShowDownButton(false).setShowIndicator(true).start();
					}
				});
			}
			else
			{
				tv_success.setVisibility(View.GONE);
				recyclerView_success.setVisibility(View.GONE);
			}

			// Installed only once content exists; it records the offset and switches the title bar
			// between two styles at 220dp.
			nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
			{
				@Override
				public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
				{
					mScrollY = scrollY;
					// Example: scrollY 0 keeps the transparent style with white-shadow icons and a
					// hidden title; once scrollY reaches the pixel value of 220dp, the bar turns
					// white with dark icons, a visible title and a white status bar.
					if (scrollY < SizeUtils.dp2px(220))
					{
						titleManager.buildTitleBarBgColor(R.color.transparent).showBackView(R.drawable.ic_back_white_shadow).hideTitleBar().showRightIcon(R.drawable.ic_share_white_shadow);

						// The collect icon follows isCollect in both styles, using the
						// white-shadow or shadow icon here and yellow or black in the white style.
						if (isCollect)
						{
							titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
						}
						else
						{
							titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
						}
						BarUtils.setStatusBarColor(HouseDetailActivity.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
					}
					else if (scrollY >= SizeUtils.dp2px(220))
					{
						titleManager.buildTitleBarBgColor(R.color.white).showBackView(R.drawable.ic_back).showTitleBar().showRightIcon(R.drawable.ic_share);
						if (isCollect)
						{
							titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
						}
						else
						{
							titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
						}
						BarUtils.setStatusBarColor(HouseDetailActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
					}
				}
			});

			// Reached only for a non-null entity, after every section has been filled.
			statusRelativeLayout.showContent();
		}
		else
		{
			statusRelativeLayout.showEmptyContent();
		}
	}

	@Override public void postHouseCollect()
	{
		houseDetailDataPresenter.postHouseCollect(ID);
	}

	@Override public void onPostHouseCollect(CollectEntity collectEntity)
	{
		if (collectEntity != null)
		{
			// Uses the same "1" rule as the detail; the icon variant follows the last scroll
			// offset so it matches the current title-bar style.
			if (collectEntity.getCollectStatus() != null && collectEntity.getCollectStatus().equals("1"))
			{
				ToastUtil.showToast("收藏成功");
				if (mScrollY < SizeUtils.dp2px(220))
					titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
				else
					titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
				isCollect = true;
			}
			else
			{
				ToastUtil.showToast("取消收藏");
				isCollect = false;
				if (mScrollY < SizeUtils.dp2px(220))
					titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
				else
					titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
			}
		}
	}

	@Override public void postSignVerify()
	{

		// The same "2" that onPostSignVerify forwards as SIGNING_TYPEID.
		signVerifyDataPresenter.postSignVerify(ID, "2");

	}

	@Override public void onPostSignVerify(String orderId)
	{
		// Only a non-empty order id opens the sign screen; that id is not forwarded, only the type
		// and this listing's ID.
		if (!StringUtils.isEmpty(orderId))
		{
			ARouter.getInstance().build("/order/sign")
			       .withString("SIGNING_TYPEID", "2")
			       .withString("SIGNING_SOURCEID", ID)
			       .navigation();
		}
	}

	@Override public void onPostSignVerifyError()
	{
		// Shown when verification fails, in place of navigating.
		ToastUtil.showToast(R.string.signprojectagain);
	}

	/**
	 * Shows the video, hides the banner and moves the highlighted background to the video label;
	 * setLLBannerSelected does the reverse.
	 */
	private void setLLViedeoSelected()
	{
		ll_video.setVisibility(View.VISIBLE);
		banner.setVisibility(View.INVISIBLE);
		tv_video.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
		tv_pic.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
	}

	private void setLLBannerSelected()
	{
		ll_video.setVisibility(View.INVISIBLE);
		banner.setVisibility(View.VISIBLE);
		tv_video.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
		tv_pic.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
	}

	@Override public void postSendPointsByShare()
	{

		// Called only from the success callback of a share.
		shareGetPointPresenter.postSendPointsByShare();

	}

	@Override public void onPostSendPointsByShare(String desc)
	{
		StringUtils.isEmpty(desc);
	}

	@Override public int generateLayout()
	{
		// Layout resource holding the views bound by the fields above.
		return R.layout.activity_house_detail;
	}
}
