/*
 * Shows the countries for one business line as tabs, each backed by an ImmigrantFragment.
 * BUSINESS_TYPE, filled from the "BUSINESS_TYPE" intent extra, chooses the title, what the right
 * title icon does and how the tab list is built. onCreate sets the title and then calls init,
 * which styles the status bar, attaches CountryDataPresenter to this view and requests countries.
 * onGetCountries turns the result into fragments and hands them to the ViewPager and TabLayout.
 * For the study line, a bottom menu of education levels writes Constants.educationType and applies
 * it through refreshStudy.
 */
package com.calrilin.company.module.project.immigrant;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.module.project.iview.CountryDataView;
import com.calrilin.company.module.project.presenter.CountryDataPresenter;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.IosBottomMenuFragment;
import com.calrilin.company.widget.IosMenuItem;
import com.calrilin.company.widget.IosMenuItemOnClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/immigrant/immigrant")
public class ImmigrantActivity extends BaseActivity implements CountryDataView {
    /**
     * Compared against four literal values with equals, so it must be set before onCreate reaches
     * the title checks; any other value leaves the title unset.
     */
    @Autowired
    public String BUSINESS_TYPE;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.vp)
    ViewPager vp;

    private CountryDataPresenter presenter;
    /**
     * Holds one entry per tab, so entry i matches fragment i and pager position i.
     */
    private List<CountryEntity> countryEntityList = new ArrayList<>();
    /**
     * Indexed by pager position; refreshStudy uses vp.getCurrentItem() as an index into this list
     * and casts every entry to ImmigrantFragment.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Built on the first study-filter click and reused afterwards, together with menuItemList.
     */
    private IosBottomMenuFragment iosBottomMenuFragment;
    private List<IosMenuItem> menuItemList;

    @Override
    public int generateLayout() {
        return R.layout.activity_immigrant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleManager.showBackView()
                .buildTitleBarBgColor(R.color.white);
        // Only the study line gets the right icon, and its clicks go to onViewClicked.
        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
            titleManager.buildTitleBar(R.string.immigrant_title, com.calrilin.company.R.color.color_262626);
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
            titleManager.buildTitleBar(R.string.house_title, com.calrilin.company.R.color.color_262626);
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
            titleManager.buildTitleBar(R.string.study_title, com.calrilin.company.R.color.color_262626)
                    .showRightIcon(R.drawable.ic_right, this::onViewClicked);
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
            titleManager.buildTitleBar(R.string.visa_title, com.calrilin.company.R.color.color_262626);
        }

        init();


    }

    private void init() {

        BarUtils.setStatusBarColor(ImmigrantActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
        // On API 23 and above the status bar uses dark icons on the white bar; on older versions
        // the title bar is pushed down by the status bar height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);////设置状态栏黑色文字、图标
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }


        // The viewer must be attached before getCountries, because the presenter reports back
        // through onGetCountries.
        presenter = new CountryDataPresenter();
        presenter.setViewer(this);

        getCountries();
    }


    /**
     * Handles both the bound right icon and the method reference passed to showRightIcon.
     * Immigrant, house and visa only show a toast; study opens the education menu.
     */
    @OnClick(R.id.include_title_right_main_iv)
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.include_title_right_main_iv://右边
                if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                    ToastUtil.showToast("筛选:移民");
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                    ToastUtil.showToast("筛选：置业");
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                    ToastUtil.showToast("筛选：签证");
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                    // The menu is one non-clickable title item followed by five levels that map to
                    // educationType "1" through "5", in list order.
                    if (iosBottomMenuFragment == null) {
                        iosBottomMenuFragment = new IosBottomMenuFragment();
                        menuItemList = new ArrayList<IosMenuItem>();
                        IosMenuItem headerItem = new IosMenuItem();
                        headerItem.setText("筛选");
                        headerItem.setStyle(IosMenuItem.MenuItemStyle.TITLE);
                        IosMenuItem itemOne = new IosMenuItem();
                        itemOne.setText("小学");
                        itemOne.setStyle(IosMenuItem.MenuItemStyle.COMMON);

                        IosMenuItem itemTwo = new IosMenuItem();
                        itemTwo.setText("初中");
                        itemTwo.setStyle(IosMenuItem.MenuItemStyle.COMMON);

                        IosMenuItem itemThree = new IosMenuItem();
                        itemThree.setText("高中");
                        itemThree.setStyle(IosMenuItem.MenuItemStyle.COMMON);

                        IosMenuItem itemFour = new IosMenuItem();
                        itemFour.setText("大学");
                        itemFour.setStyle(IosMenuItem.MenuItemStyle.COMMON);

                        IosMenuItem itemFive = new IosMenuItem();
                        itemFive.setText("研究生");
                        itemFive.setStyle(IosMenuItem.MenuItemStyle.COMMON);

                        // Each level writes its code into the shared Constants.educationType and
                        // then refreshes the tabs.
                        itemOne.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, itemOne) {
                            @Override
                            public void onClickMenuItem(View v, IosMenuItem iosMenuItem) {
                                Constants.educationType = "1";
                                refreshStudy();

                            }
                        });
                        itemTwo.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, itemTwo) {
                            @Override
                            public void onClickMenuItem(View v, IosMenuItem iosMenuItem) {
                                Constants.educationType = "2";
                                refreshStudy();
                            }
                        });
                        itemThree.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, itemThree) {
                            @Override
                            public void onClickMenuItem(View v, IosMenuItem iosMenuItem) {
                                Constants.educationType = "3";
                                refreshStudy();
                            }
                        });
                        itemFour.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, itemFour) {
                            @Override
                            public void onClickMenuItem(View v, IosMenuItem iosMenuItem) {
                                Constants.educationType = "4";
                                refreshStudy();
                            }
                        });
                        itemFive.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, itemFive) {
                            @Override
                            public void onClickMenuItem(View v, IosMenuItem iosMenuItem) {
                                Constants.educationType = "5";
                                refreshStudy();
                            }
                        });

                        menuItemList.add(headerItem);
                        menuItemList.add(itemOne);
                        menuItemList.add(itemTwo);
                        menuItemList.add(itemThree);
                        menuItemList.add(itemFour);
                        menuItemList.add(itemFive);

                        iosBottomMenuFragment.setIosMenuItems(menuItemList);

                    }
                    // Shown again on every click, using the same cached fragment and tag.
                    iosBottomMenuFragment.show(getFragmentManager(), "IosBottomMenuFragment");
                }

                break;
            default:
                break;
        }

    }


    /**
     * With more than one back-stack entry, the top one is popped; with one or none, the activity
     * closes without popping.
     */
    @Override
    public void onBackPressed() {
        // 判断是否有内容可以返回
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();// 直接结束当前的Activity
        }
    }


    @Override
    public void getCountries() {
        presenter.getCountries(BUSINESS_TYPE);

    }

    /**
     * A null or empty result leaves the pager as it was.
     */
    @Override
    public void onGetCountries(List<CountryEntity> data) {
        if (data != null && data.size() > 0) {
            countryEntityList.clear();
            // Study and visa use the server list as is; immigrant and house first add an entry
            // named "热门" with id "-1". For example, 3 countries become 4 tabs for immigrant but
            // stay 3 for visa.
            if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY") || BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                countryEntityList.addAll(data);
            } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT") || BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                CountryEntity countryEntity = new CountryEntity();
                countryEntity.setName("热门");
                countryEntity.setId("-1");
                countryEntityList.add(countryEntity);

                countryEntityList.addAll(data);
            }
            // Each fragment receives its country entry and BUSINESS_TYPE.
            for (int i = 0; i < countryEntityList.size(); i++) {
                ImmigrantFragment fragment = ImmigrantFragment.newInstance(countryEntityList.get(i), BUSINESS_TYPE);
                fragments.add(fragment);
            }

            ImmigrantVpAdapter adapter = new ImmigrantVpAdapter(this, this.getSupportFragmentManager(), fragments, countryEntityList, BUSINESS_TYPE);
            vp.setAdapter(adapter);

            // The tabs are rebuilt from the adapter's pages, so they follow the same order as
            // countryEntityList.
            tablayout.setupWithViewPager(vp);

        }

    }

    @Override
    public void onError(String msg) {
        super.onError(msg);

    }

    @Override
    public void goLogin() {
        super.goLogin();

    }

    /**
     * Applies a new education filter. The visible tab refilters at once through screenStudy. Every
     * other tab gets ISNEEDREFRE=true in its argument bundle so it can refresh later. With 4 tabs
     * and tab 1 showing, tab 1 refilters and tabs 0, 2 and 3 are flagged.
     */
    private void refreshStudy() {


        // Returns early before the countries have loaded, because there is no fragment to refresh
        // yet.
        if (fragments.isEmpty()) {
            return;
        }
        ((ImmigrantFragment) fragments.get(vp.getCurrentItem())).screenStudy();
        for (int i = 0; i < fragments.size(); i++) {
            if (i != vp.getCurrentItem()) {
                // Writes into the fragment's own argument bundle, so the flag is visible to that
                // fragment without being recreated.
                Bundle bundle = fragments.get(i).getArguments();
                bundle.putBoolean("ISNEEDREFRE", true);
            }
        }

    }
}
