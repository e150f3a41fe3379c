/*
 * Hosts the four bottom tabs in one container, keeping each tab fragment alive and switching
 * between them with hide and show. The radio group drives showTab, which uses current to know
 * which fragment to hide. The "tab" + index tag lets a recreated activity find fragments already
 * held by the fragment manager. An EventBus string event can switch to the community tab, and at
 * startup the app version is checked and an update dialog shown when the server's version is
 * newer.
 */
package com.calrilin.company.module.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.BuildConfig;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.entity.UpdateVersionEntity;
import com.calrilin.company.module.community.TabCommunityFragment;
import com.calrilin.company.module.home.TabHomeFragment;
import com.calrilin.company.module.main.iview.CheckUpdateView;
import com.calrilin.company.module.main.presenter.CheckUpdatePresenter;
import com.calrilin.company.module.me.TabMeFragment;
import com.calrilin.company.module.message.TabMessageFragment;
import com.calrilin.company.widget.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部四个tab（首页、社区、消息、我的），一次只显示一个
 */
@Route(path = "/main/main")
public class MainActivity extends BaseActivity implements CheckUpdateView {

    private RadioGroup rg_tab;
    /**
     * Indexed in radio-button order: home, community, message, me. The index is the checked
     * button's position among rg_tab's children.
     */
    private Fragment[] fragments;
    /**
     * The visible tab fragment, null until the first showTab.
     */
    private Fragment current;
    private CheckUpdatePresenter checkUpdatePresenter;
    private UpdateDialog updateDialog;

    @Override
    public int generateLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments = new Fragment[]{TabHomeFragment.newInstance(), TabCommunityFragment.newInstance(),
                TabMessageFragment.newInstance(), TabMeFragment.newInstance()};
        // After recreation the manager already holds the earlier fragments, so they replace the
        // new instances and are hidden; only the tab checked below is then shown.
        if (savedInstanceState != null) {
            FragmentTransaction restoreTransaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null) {
                    fragments[i] = restored;
                    restoreTransaction.hide(restored);
                }
            }
            restoreTransaction.commitAllowingStateLoss();
        }
        rg_tab = findViewById(R.id.rg_tab);
        // indexOfChild assumes the radio buttons are direct children of rg_tab, in the same order
        // as fragments.
        rg_tab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // The listener does the showing, which is why it is set before this check.
        rg_tab.check(R.id.rb_home);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        checkUpdatePresenter = new CheckUpdatePresenter();
        checkUpdatePresenter.setViewer(this);
        getAppVersion();
    }

    /**
     * 隐藏当前tab，显示（或第一次添加）选中的tab；LazyFragment 由 onHiddenChanged/onResume 得知可见性
     */
    private void showTab(int index) {
        Fragment fragment = fragments[index];
        // Reselecting the visible tab returns early and commits no transaction.
        if (fragment == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) transaction.hide(current);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // The tag is what the restore loop in onCreate looks up after recreation.
            transaction.add(R.id.fl_content, fragment, "tab" + index);
        }
        // 事件可能在本页不可见时到达（如积分中心发出），所以允许状态丢失
        transaction.commitAllowingStateLoss();
        current = fragment;
    }

    /**
     * 积分中心的评论/收藏任务：切换到社区
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if (Constants.EVENT_TOCOMMUNITY.equals(event)) {
            // Checking the radio button runs showTab through the listener, so the tab strip and
            // the content stay in step.
            rg_tab.check(R.id.rb_community);
        }
    }

    @Override
    public void getAppVersion() {
        checkUpdatePresenter.getAppVersion();
    }

    @Override
    public void onGetAppVersion(UpdateVersionEntity entity) {
        // 服务器的版本号比当前的新才提示更新
        if (entity != null && entity.getInfo() != null && entity.getInfo().versionCode > BuildConfig.VERSION_CODE) {
            // One dialog is reused; a later version reply updates its info instead of stacking a
            // second dialog.
            if (updateDialog == null) {
                updateDialog = new UpdateDialog(mContext);
            }
            updateDialog.setUpdateInfo(entity);
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no event is delivered to the activity after this
        // point.
        EventBus.getDefault().unregister(this);
        // A dialog that is still showing is dismissed, so it is not left attached to the finished
        // activity.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
}
