/*
 * Shows a property's introduction page inside a ViewPager under HouseDetailActivity. A
 * HouseDetailEntity is passed in through the fragment arguments. The first time the page becomes
 * visible, init reads that entity, fills the labelled text views, renders the rich-text
 * introduction with link and image click handling, and centres a Bing map with a pin on the
 * entity's coordinates. Tapping the map header opens the "/house/map" route with the title and the
 * coordinate strings. RichText is bound to this fragment in init and cleared in onDestroy.
 */
package com.calrilin.company.module.project.house;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.HouseDetail.HouseDetailEntity;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

import org.bingmaps.sdk.BingMapsView;
import org.bingmaps.sdk.Coordinate;
import org.bingmaps.sdk.EntityLayer;
import org.bingmaps.sdk.MapLoadedListener;
import org.bingmaps.sdk.Point;
import org.bingmaps.sdk.Pushpin;
import org.bingmaps.sdk.PushpinOptions;

/**
 *楼盘介绍
 */

public class HouseDetailIntroduceFragment extends LazyFragment {
    /**
     * Argument key under which newInstance stores the entity and init reads it back.
     */
    private static final String CONTENT="content";
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_bargainTime)
    TextView tv_bargainTime;
    @BindView(R.id.tv_propertyTypeMsg)
    TextView tv_propertyTypeMsg;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_propertyLimitMsg)
    TextView tv_propertyLimitMsg;
    @BindView(R.id.tv_bargainStandard)
    TextView tv_bargainStandard;
    @BindView(R.id.tv_lightSpot)
    TextView tv_lightSpot;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.ll_mapTop)
    LinearLayout ll_mapTop;
    @BindView(R.id.mapView)
    BingMapsView bingMapsView;

    /**
     * Set only in init, and read by onViewClicked when building the map route.
     */
    private HouseDetailEntity mHouseDetailEntity;

    /**
     * The entity travels as a Serializable argument, so it is restored with the arguments when the
     * fragment is recreated.
     */
    public static HouseDetailIntroduceFragment newInstance(HouseDetailEntity content){

        Bundle args=new Bundle();
        args.putSerializable(CONTENT,content);
        HouseDetailIntroduceFragment fragment=new HouseDetailIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The cast assumes the host is HouseDetailActivity, and any other host throws
        // ClassCastException; the root view is handed to that activity's pager with index 0.
        setContentView(R.layout.fragment_house_detail_introduce);
        ((HouseDetailActivity) getActivity()).vp.setViewPosition(getView(), 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onStart() {
        super.onStart();

    }
    @Override
    public void onStop() {
        super.onStop();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RichText instances bound to this fragment by bind(this) in init.
        RichText.clear(this);

    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isInViewPager) {
        // 懒加载，要等fragment的视图初始化完再加载数据，否则会导致空指针异常
        if (isVisibleToUser && isFirst) {
            // isFirst is cleared before init runs, so the data loads only on the first visible
            // change and later visibility changes do nothing.
            isFirst = false;
            init();
        }
    }
    private void init() {

        //初始化缓存,保存到用户空间下
        RichText.initCacheDir(getContext());
        //获取传递过来的数据
        Bundle bundle =getArguments();
        // Each text view below gets a fixed label followed by the entity value; string
        // concatenation shows a null value as the text "null".
        HouseDetailEntity entity = (HouseDetailEntity) bundle.getSerializable(CONTENT);
        mHouseDetailEntity = entity;
        tv_area.setText("面积:"+entity.getArea());
        tv_bargainTime.setText("交房时间:"+entity.getBargainTime());
        tv_propertyTypeMsg.setText("物业类型:"+entity.getPropertyTypeMsg());
        tv_price.setText("房源价格:"+entity.getPrice());
        tv_propertyLimitMsg.setText("房产年限:"+entity.getPropertyLimitMsg());
        tv_bargainStandard.setText("交房标准:"+entity.getBargainStandard());
        tv_lightSpot.setText("投资目的:"+entity.getLightSpot());

        // The introduction content is rendered into tv_introduce as rich text; clickable(true)
        // enables the link and image callbacks below.
        RichText.from(entity.getIntroduce().content).bind(this).showBorder(false).
                size(Integer.MAX_VALUE, Integer.MIN_VALUE).clickable(true)
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        //点击的路径
                        WebViewActivity.toUrl(url);
                        // Returning true marks the link as handled, after WebViewActivity has been
                        // opened with the URL.
                        return true;
                    }
                })
                .imageClick(new OnImageClickListener() {
                    @Override
                    public void imageClicked(List<String> imageList, int clickIndex) {
                        // clickIndex 点击的图片的索引
                        if (CommonUtil.isFastClick()){
                            return;
                        }
                        // The preview opens on the tapped image within the full list, shows the
                        // page indicator and hides the download button.
                        ImagePreview.getInstance()
                                .setContext(getContext())
                                .setIndex(clickIndex)
                                .setImageList(imageList)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                })
                .into(tv_introduce);



        // The coordinates arrive as strings; a value that is not numeric throws
        // NumberFormatException here, and the map is then never set up.
        double latitude = Double.parseDouble(entity.getLatitude());
        double longitude = Double.parseDouble(entity.getLongitude());
        initializeBingMap(latitude,longitude);

    }
    @OnClick({R.id.ll_mapTop})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_mapTop:
                // Opens the map route with the title and the raw coordinate strings as extras,
                // using the entity stored by init.
                ARouter.getInstance().build("/house/map")
                        .withString("TITLE",mHouseDetailEntity.getTitle())
                        .withString("LATITUDE",mHouseDetailEntity.getLatitude())
                        .withString("LONGITUDE",mHouseDetailEntity.getLongitude()).navigation();
                break;
        }

    }

    private void initializeBingMap(double latitude, double longitude){
        //创建一个坐标对象
        Coordinate coor= new Coordinate(latitude,longitude);
        bingMapsView.setMapStyle("Microsoft.Maps.MapTypeId.road");
        bingMapsView.loadMap("YOUR_BING_MAPS_KEY",coor,15);
        //地图中心和缩放
        bingMapsView.setCenterAndZoom(coor, 10);

        // Layers and pins are added only after the map reports itself loaded.
        bingMapsView.setMapLoadedListener(new MapLoadedListener() {
            @Override
            public void onAvailableChecked() {

                // An existing "gps" layer is reused if there is one, and otherwise a new layer is
                // created under that name.
                EntityLayer el = (EntityLayer)bingMapsView.getLayerManager().getLayerByName("gps");
                if(el == null) {
                    el = new EntityLayer("gps");
                }

                PushpinOptions pushpinOptions = new PushpinOptions();
                pushpinOptions.Icon = "file:///android_asset/pin_gps.png";
                // Sizes are in dp and converted to pixels by screen density; at density 3.0 the
                // pin is 60 by 105 px and the anchor is 33, 30 px.
                pushpinOptions.Width = SizeUtils.dp2px(20);
                pushpinOptions.Height = SizeUtils.dp2px(35);
                pushpinOptions.Anchor = new Point( SizeUtils.dp2px(11),  SizeUtils.dp2px(10));

                Pushpin pin = new Pushpin(coor,pushpinOptions);
                // The pin is added only when it has a location, but the layer is still added and
                // refreshed either way.
                if(pin.Location != null) {
                    el.add(pin);
                }

                bingMapsView.getLayerManager().addLayer(el);
                el.updateLayer();
            }
        });

    }
}
