/*
 * Hosts the community screen: a TabLayout over a ViewPager of ImmigrantStoryFragment pages, three
 * text labels that mirror the tabs, and filter controls for country and sort order. init builds
 * the pages lazily, the first time the fragment becomes visible. The chosen filters live in the
 * public countryId and sortType fields. When a filter changes, the visible page's screenSearch is
 * called and every other page gets an ISNEEDREFRE flag in its arguments. Switching tabs resets the
 * country filter to all but keeps the sort. The country is chosen in ScreenCountryActivity,
 * started for result, and a release button on the first tab checks login and saved drafts before
 * publishing.
 */
package com.calrilin.company.module.community;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.widget.DraftDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description TabCommunity
 */
public class TabCommunityFragment extends LazyFragment {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_labOne)
    TextView tv_labOne;
    @BindView(R.id.tv_labTwo)
    TextView tv_labTwo;
    @BindView(R.id.tv_labThr)
    TextView tv_labThr;
    @BindView(R.id.rl_sort_country)
    RelativeLayout rl_sort_country;
    @BindView(R.id.tv_sort_country)
    TextView tv_sort_country;
    @BindView(R.id.rl_sort_hot)
    RelativeLayout rl_sort_hot;
    @BindView(R.id.iv_sort_hot)
    ImageView iv_sort_hot;
    @BindView(R.id.tv_sort_hot)
    TextView tv_sort_hot;
    @BindView(R.id.rl_sort_reply)
    RelativeLayout rl_sort_reply;
    @BindView(R.id.iv_sort_reply)
    ImageView iv_sort_reply;
    @BindView(R.id.tv_sort_reply)
    TextView tv_sort_reply;
    @BindView(R.id.rl_sort_time)
    RelativeLayout rl_sort_time;
    @BindView(R.id.iv_sort_time)
    ImageView iv_sort_time;
    @BindView(R.id.tv_sort_time)
    TextView tv_sort_time;
    @BindView(R.id.ll_release)
    LinearLayout ll_release;

    /**
     * One page per entry of R.array.community, in tab order. It stays null until init runs, and
     * the sort and result handlers index into it, so they depend on init having run.
     */
    private List<BaseFragment> fragments;
    /**
     * Position of the last tab reported by the listener; the release button acts only while it is
     * 0.
     */
    private int tabIndex ;

    /**
     * An empty string means no country filter. It is set from the chooser result and cleared on
     * every tab switch.
     */
    public String countryId;
    private String countryName;

    //选择国家的请求码与结果码
    private final int COUNTRY_REQUESTCODE = 1001;
    private final int COUNTRY_RESULTCODE = 1002;

    /**
     * Starts with no country filter and sortType 1, the value the newest option sets, so the first
     * load is ordered by time.
     */
    public TabCommunityFragment() {
        tabIndex = 0;
        countryId = "";
        countryName = "";
        countryImg = "";
        sortType = "1";
    }

    /**
     * Attaches an empty argument bundle, so getArguments on this fragment returns a bundle rather
     * than null.
     */
    public static TabCommunityFragment newInstance() {
        Bundle bundle = new Bundle();
        TabCommunityFragment fragment = new TabCommunityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created the first time the release button finds drafts, then reused with a refreshed count.
     */
    private DraftDialog draftDialog;//草稿
    private String countryImg;

    @Override
    protected void initView(Bundle bundle) {
        // Only sets the layout; the tabs and pages are built later in init.
        setContentView(R.layout.fragment_tab_community);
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
        // Dismisses a showing dialog before the fragment is destroyed, so its window is not left
        // attached, then drops the reference.
        if (draftDialog != null && draftDialog.isShowing()) {
            draftDialog.dismiss();
        }
        draftDialog = null;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isHappenCreate) {
        // isFirst makes init run once, on the first change to visible.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
        // When Constants.isToNewsMore is true on becoming visible, the pager jumps to page 1 and
        // the flag is cleared, so the jump happens once.
        if(isVisibleToUser && Constants.isToNewsMore){
            vp.setCurrentItem(1);
            Constants.isToNewsMore = false;
        }
        if (isVisibleToUser) {
            // Runs on each change to visible and pushes the tab bar and title row down by the
            // status bar height.
            BarUtils.addMarginTopEqualStatusBarHeight(tablayout);
            BarUtils.addMarginTopEqualStatusBarHeight(ll_title);
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // The string array sets both the number of pages and their tab titles; each title is also
        // passed to its page's newInstance.
        String[] stringArray = getResources().getStringArray(R.array.community);
        CommonUtil.setTabWidth(tablayout, 60);
        fragments = new ArrayList<>();
        for (int i = 0; i < stringArray.length; i++) {
            ImmigrantStoryFragment storyFragment = ImmigrantStoryFragment.newInstance(stringArray[i]);
            fragments.add(storyFragment);
        }
        // The child fragment manager nests the pages inside this fragment. The adapter also gets
        // the titles and a business type string.
        vp.setAdapter(new ImmigrantVpAdapter(getContext(),getChildFragmentManager(), fragments, stringArray,"BUSINESS_TYPE_IMMIGRANT_STORY"));

        //TabLayout选中监听
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabIndex = tab.getPosition();
                // Only tab 0 shows the release button.
                if(tabIndex == 0){
                    ll_release.setVisibility(View.VISIBLE);
                }else{
                    ll_release.setVisibility(View.GONE);
                }
                // Highlights the label for the selected tab (primary color, 18dp, bold) and sets
                // the other two to grey, 16dp, normal. Tabs 1 and 2 also log an analytics event.
                switch (tabIndex){
                    case 0://头条
                        tv_labOne.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                        tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_labThr.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labThr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labThr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        break;
                    case 1://资讯
                        tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                        tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_labOne.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_labThr.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labThr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labThr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        //友盟统计
                        MobclickAgent.onEvent(mContext,"SQ_ZX");
                        break;
                    case 2://全部机构
                        tv_labThr.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                        tv_labThr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                        tv_labThr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_labOne.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                        tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                        tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        //友盟统计
                        MobclickAgent.onEvent(mContext,"SQ_QBJ");
                        break;
                    default:
                        break;
                }
                // Any tab change clears the country filter back to all and restores the grey 国家
                // placeholder, while sortType keeps its value.
                countryId = "";
                countryName = "全部";
                tv_sort_country.setText("国家");
                tv_sort_country.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Links tabs to pages, so swiping the pager selects the matching tab and fires the
        // listener above.
        tablayout.setupWithViewPager(vp);

    }

    @OnClick({R.id.tv_labOne, R.id.tv_labTwo, R.id.tv_labThr, R.id.rl_sort_time, R.id.rl_sort_country, R.id.rl_sort_reply,R.id.rl_sort_hot,R.id.ll_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The label clicks apply the same styling and country reset as onTabSelected, then
            // move the pager. When the page actually changes, the linked tab is selected and
            // onTabSelected repeats that work.
            case R.id.tv_labOne://头条
                tv_labOne.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_labThr.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labThr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labThr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                countryId = "";
                countryName = "全部";
                tv_sort_country.setText("国家");
                tv_sort_country.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                vp.setCurrentItem(0);
                break;
            case R.id.tv_labTwo://资讯
                tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_labOne.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_labThr.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labThr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labThr.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                countryId = "";
                countryName = "全部";
                tv_sort_country.setText("国家");
                tv_sort_country.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                vp.setCurrentItem(1);
                break;
            case R.id.tv_labThr://全部机构
                tv_labThr.setTextColor(ResourceUtils.getColor(R.color.colorPrimary));
                tv_labThr.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tv_labThr.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_labOne.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_labTwo.setTextColor(ResourceUtils.getColor(R.color.color_333333));
                tv_labTwo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_labTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                countryId = "";
                countryName = "全部";
                tv_sort_country.setText("国家");
                tv_sort_country.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                vp.setCurrentItem(2);
                break;
            case R.id.ll_release:
                // Does nothing on other tabs, where the button is hidden.
                if(tabIndex == 0){
                    if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                        //发帖，友盟统计
                        MobclickAgent.onEvent(mContext, "SQ_FB");
                        // Drafts are looked up by the stored customer id. Any match shows the
                        // dialog with the count; with none, the publish route opens with TYPE 1.
                        List drafts = BaseApplication.getDaoSession().queryRaw(DraftEntity.class, " WHERE CUSTOMER_ID = ?", SPUtils.getInstance().getString("SP_ID"));
                        if (drafts != null && drafts.size() > 0) {
                            // The dialog is built once and later only refreshed with the new
                            // count, and show is skipped when it is already up.
                            if (draftDialog == null) {
                                draftDialog = new DraftDialog(mContext, drafts.size());
                            } else {
                                draftDialog.initData(drafts.size());
                            }
                            if (!draftDialog.isShowing()) {
                                draftDialog.show();
                            }

                        } else {
                            ARouter.getInstance().build("/publish/story").withString("TYPE","1").navigation();
                        }

                    }else {
                        // When not logged in, control passes to goLogin instead of publishing.
                        goLogin();
                    }
                }
                break;

            case R.id.rl_sort_country://国家
                // Starting the activity from the fragment sends its result to this fragment's
                // onActivityResult.
                startActivityForResult(new Intent(mContext,ScreenCountryActivity.class),COUNTRY_REQUESTCODE);
                break;
            // Each sort option highlights its own text and icon, greys the other two, and sets
            // sortType: 2 for likes, 3 for comments, 1 for newest. It then reloads the visible
            // page with screenSearch and flags every other page with ISNEEDREFRE. With 3 pages and
            // page 0 showing, page 0 searches now and pages 1 and 2 get the flag.
            case R.id.rl_sort_hot://点赞
                tv_sort_time.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                tv_sort_hot.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
                tv_sort_reply.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                iv_sort_time.setImageResource(R.drawable.ic_quanzi_sort_normal);
                iv_sort_hot.setImageResource(R.drawable.ic_quanzi_sort_select);
                iv_sort_reply.setImageResource(R.drawable.ic_quanzi_sort_normal);
                sortType = "2";
                ((ImmigrantStoryFragment)fragments.get(vp.getCurrentItem())).screenSearch();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i != vp.getCurrentItem()) {
                        fragments.get(i).getArguments().putBoolean("ISNEEDREFRE", true);
                    }
                }
                break;
            case R.id.rl_sort_reply://评论
                tv_sort_time.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                tv_sort_hot.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                tv_sort_reply.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
                iv_sort_time.setImageResource(R.drawable.ic_quanzi_sort_normal);
                iv_sort_hot.setImageResource(R.drawable.ic_quanzi_sort_normal);
                iv_sort_reply.setImageResource(R.drawable.ic_quanzi_sort_select);
                sortType = "3";
                ((ImmigrantStoryFragment)fragments.get(vp.getCurrentItem())).screenSearch();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i != vp.getCurrentItem()) {
                        fragments.get(i).getArguments().putBoolean("ISNEEDREFRE", true);
                    }
                }
                break;
            case R.id.rl_sort_time://最新
                tv_sort_time.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
                tv_sort_hot.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                tv_sort_reply.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                iv_sort_time.setImageResource(R.drawable.ic_quanzi_sort_select);
                iv_sort_hot.setImageResource(R.drawable.ic_quanzi_sort_normal);
                iv_sort_reply.setImageResource(R.drawable.ic_quanzi_sort_normal);
                sortType = "1";
                ((ImmigrantStoryFragment)fragments.get(vp.getCurrentItem())).screenSearch();
                for (int i = 0; i < fragments.size(); i++) {
                    if (i != vp.getCurrentItem()) {
                        fragments.get(i).getArguments().putBoolean("ISNEEDREFRE", true);
                    }
                }
                break;

        }
    }

    /**
     * Current sort code: 1 newest, 2 likes, 3 comments, as set by the sort options.
     */
    public String sortType ;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a pick in ScreenCountryActivity matches both codes. Closing that screen leaves the
        // default cancelled result, so nothing changes and data is never read.
        if(requestCode == COUNTRY_REQUESTCODE && resultCode == COUNTRY_RESULTCODE){
            countryId = data.getStringExtra("countryId");
            countryName = data.getStringExtra("countryName");
            countryImg = data.getStringExtra("countryImg");
            // The all row comes back as 全部 with an empty id, which restores the grey 国家
            // placeholder. Any other name is shown in the highlight color.
            if(countryName.equals("全部")){
                tv_sort_country.setText("国家");
                tv_sort_country.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            }else{
                tv_sort_country.setText(countryName);
                tv_sort_country.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
            }
            ((ImmigrantStoryFragment)fragments.get(vp.getCurrentItem())).screenSearch();
            // Same refresh split as the sort options: the current page searches now and the others
            // are flagged.
            for (int i = 0; i < fragments.size(); i++) {
                if (i != vp.getCurrentItem()) {
                    fragments.get(i).getArguments().putBoolean("ISNEEDREFRE", true);
                }
            }
        }
    }
}
