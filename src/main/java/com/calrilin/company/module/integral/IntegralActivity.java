/*
 * Shows the points centre screen: the user's point total, a horizontal strip of sign-in days, and
 * a list of eight tasks whose buttons start a sign-in, share, profile edit, assessment, publish or
 * community flow. Two presenters report back through the SignView and IntegralDataView callbacks
 * on this activity. Every resume, and every sign-in that returns a non-empty response, requests
 * the centre data again, and onGetIntegralCenter rebuilds the task list from it. The task click
 * handler picks its action by list position, so it depends on the order in which initTaskData adds
 * the tasks. Most actions check the stored login flag first and call goLogin when it is false.
 */
package com.calrilin.company.module.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.SignDayAdapter;
import com.calrilin.company.adapter.TaskAdapter;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.entity.IntegralEntity;
import com.calrilin.company.entity.TaskEntity;
import com.calrilin.company.module.integral.iview.IntegralDataView;
import com.calrilin.company.module.integral.presenter.IntegralDataPresenter;
import com.calrilin.company.module.me.iview.SignView;
import com.calrilin.company.module.me.presenter.SignPresenter;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.widget.DraftDialog;
import com.calrilin.company.widget.SignSuccessDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Opened through ARouter by this path.
 */
@Route(path = "/me/integral")
public class IntegralActivity extends BaseActivity implements SignView, IntegralDataView {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.recyclerView_day)
    RecyclerView recyclerView_day;
    @BindView(R.id.recyclerView_task)
    RecyclerView recyclerView_task;
    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.rl_exchange)
    RelativeLayout rl_exchange;

    @BindView(R.id.tv_integralNum)
    TextView tv_integralNum;
    @BindView(R.id.tv_dayNum)
    TextView tv_dayNum;
    @BindView(R.id.tv_tomorrowNum)
    TextView tv_tomorrowNum;

    @BindView(R.id.tv_seeExchanged)
    TextView tv_seeExchanged;

    /**
     * Created on the first successful sign-in and reused afterwards; onDestroy dismisses it and
     * drops the reference.
     */
    private SignSuccessDialog signSuccessDialog;

    /**
     * Created the first time drafts are found, then refreshed with the new draft count on later
     * taps.
     */
    private DraftDialog draftDialog;

    private SignPresenter signPresenter;
    private IntegralDataPresenter integralDataPresenter;

    private SignDayAdapter signDayAdapter;

    private TaskAdapter taskAdapter;
    /**
     * Reused across refreshes: initTaskData clears and refills it before handing it to the task
     * adapter.
     */
    private List<TaskEntity> listTaskEntity = new ArrayList<>();
    /**
     * Set once centre data has been displayed; after that, onError leaves the shown content in
     * place instead of swapping in the empty view.
     */
    private boolean integralCenterShown = false;

    @Override
    public int generateLayout() {
        return R.layout.activity_integral;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // White back icon and title over a transparent bar, matching the transparent status bar
        // set in init.
        titleManager.showBackView(R.drawable.ic_back_white).buildTitleBar(R.string.integral_title, R.color.white).buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    public void onBackPressed() {
        // Pops a fragment only when more than one entry is stacked; with one or none the activity
        // closes directly.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from any screen opened here
        // reloads the points and task states.
        getIntegralCenter();
    }

    private void init() {
        //设置沉浸式状态栏
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        //解决沉浸式遮挡布局
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

        // Both presenters deliver their results to this activity's callbacks.
        signPresenter = new SignPresenter();
        signPresenter.setViewer(this);
        integralDataPresenter = new IntegralDataPresenter();
        integralDataPresenter.setViewer(this);

        // The loading view stays until onGetIntegralCenter or onError replaces it.
        statusRelativeLayout.showLoadingContent();
        signDayAdapter = new SignDayAdapter();
        recyclerView_day.setAdapter(signDayAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_day.setLayoutManager(linearLayoutManager);

        taskAdapter = new TaskAdapter();
        // Turns off the list's own nested scrolling so it does not scroll separately from its
        // parent.
        recyclerView_task.setNestedScrollingEnabled(false);
        recyclerView_task.setAdapter(taskAdapter);
        recyclerView_task.setLayoutManager(new LinearLayoutManager(getContext()));
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the action button of an incomplete task reacts. Position follows initTaskData's
            // order: 0 sign, 1 comment, 2 invite, 3 profile, 4 collect, 5 assessment, 6 publish, 7
            // share. Adding or reordering tasks there shifts these cases.
            if (view.getId() == R.id.tv_toComplete && !taskAdapter.getItem(position).isComplete()) {
                switch (position) {
                    case 0:
                        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                            postSign();
                        } else {
                            goLogin();
                        }
                        break;
                    case 1:
                    case 4:
                        // Posts the community event string on the default bus, then closes this
                        // activity.
                        EventBus.getDefault().post("EVENT_TOCOMMUNITY");
                        ActivityStackManager.getInstance().finishActivity(this);
                        break;
                    case 2:
                        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                            // The stored partner flag chooses which share variant ShareUtil
                            // receives.
                            if (SPUtils.getInstance().getBoolean("SP_ISPARTNER"))
                                share(true);
                            else
                                share(false);
                        } else {
                            goLogin();
                        }
                        break;
                    case 3:
                        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                            ARouter.getInstance().build("/me/editinfo").navigation();
                        } else {
                            goLogin();
                        }
                        break;
                    case 5:
                        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                            ARouter.getInstance().build("/assessment/my").navigation();
                        } else {
                            goLogin();
                        }
                        break;
                    case 6: {
                        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                            // Looks up locally saved drafts for the stored user ID in the greenDAO
                            // database. If any are found, the draft dialog offers them; otherwise
                            // the publish screen opens with TYPE "1".
                            List<DraftEntity> result = BaseApplication.getDaoSession().queryRaw(DraftEntity.class, " WHERE CUSTOMER_ID = ?", SPUtils.getInstance().getString("SP_ID"));
                            if (result != null && result.size() > 0) {
                                if (draftDialog == null) {
                                    draftDialog = new DraftDialog(mContext, result.size());
                                } else {
                                    draftDialog.initData(result.size());
                                }
                                // Skips show when the dialog is already visible, so repeated taps
                                // do not stack it.
                                if (!draftDialog.isShowing()) draftDialog.show();
                            } else {
                                ARouter.getInstance().build("/publish/story").withString("TYPE", "1").navigation();
                            }
                        } else {
                            goLogin();
                        }
                        break;
                    }
                    // The share task goes to the community the same way as positions 1 and 4.
                    case 7:
                        EventBus.getDefault().post("EVENT_TOCOMMUNITY");
                        ActivityStackManager.getInstance().finishActivity(this);
                        break;
                }
            }
        });
    }

    /**
     * Header buttons: signing in and exchanging need login, while the exchanged-records screen
     * opens regardless.
     */
    @OnClick({R.id.tv_sign, R.id.rl_exchange, R.id.tv_seeExchanged})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSign();
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_exchange:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    ARouter.getInstance().build("/me/integralexchange").navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_seeExchanged:
                ARouter.getInstance().build("/integral/record").navigation();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a showing dialog before dropping the reference, so its window is not left
        // attached to a finished activity.
        if (signSuccessDialog != null && signSuccessDialog.isShowing()) {
            signSuccessDialog.dismiss();
        }
        signSuccessDialog = null;

        if (draftDialog != null && draftDialog.isShowing()) {
            draftDialog.dismiss();
        }
        draftDialog = null;
    }

    @Override
    public void postSign() {
        signPresenter.postSign();
    }

    @Override
    public void onPostSign(String response) {
        // An empty response is ignored: no dialog and no refresh.
        if (!StringUtils.isEmpty(response)) {
            if (signSuccessDialog == null) {
                signSuccessDialog = new SignSuccessDialog(getContext());
            }
            if (!signSuccessDialog.isShowing()) {
                signSuccessDialog.show();
            }
            // Refetches so the points, streak and sign task reflect the new sign-in.
            getIntegralCenter();
        }
    }

    @Override
    public void onError(String error) {
        // Error code "1009" routes to the sign screen; any other error replaces the loading view
        // with the empty view until the centre has been shown once.
        if (!StringUtils.isEmpty(error) && error.equals("1009")) {
            ARouter.getInstance().build("/me/sign").navigation();
        } else if (!integralCenterShown) {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void getIntegralCenter() {
        integralDataPresenter.getIntegralCenter();
    }

    @Override
    public void onGetIntegralCenter(IntegralEntity integralEntity) {
        if (integralEntity != null) {
            tv_integralNum.setText(integralEntity.getPoint());
            tv_dayNum.setText("已连续签到" + integralEntity.getSignNum() + "天");
            tv_tomorrowNum.setText(integralEntity.getNextSignPoint() + "积分");
            // A null or empty date list leaves the previous day strip in place rather than
            // clearing it.
            if (integralEntity.getDateList() != null && integralEntity.getDateList().size() > 0) {
                signDayAdapter.setNewData(integralEntity.getDateList());
            }
            // Rebuilds the task rows and the header sign button text before the content is
            // revealed.
            initTaskData(integralEntity);
            statusRelativeLayout.showContent();
            integralCenterShown = true;
        } else {
            // A null entity shows the empty view even when content was shown before.
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so a share started in share() can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the eight task rows in the fixed order the click handler relies on. Only sign,
     * comment and profile take their completion from the entity; the other five are always
     * incomplete, so their buttons stay active. It also sets the header sign button to signed or
     * unsigned text from the sign status.
     */
    private void initTaskData(IntegralEntity integralEntity) {
        TaskEntity taskEntityOne = new TaskEntity();
        taskEntityOne.setImgId(R.drawable.ic_task_sign);
        taskEntityOne.setTitle("签到");
        taskEntityOne.setDescribe("每次签到可获得");
        taskEntityOne.setIntegralNum("3积分");
        taskEntityOne.setComplete(integralEntity.isSignStatus());
        taskEntityOne.setDoName("去完成");
        if (integralEntity.isSignStatus()) {
            tv_sign.setText("已签到");
        } else {
            tv_sign.setText("点击签到");
        }
        TaskEntity taskEntityTwo = new TaskEntity();
        taskEntityTwo.setImgId(R.drawable.ic_task_comment);
        taskEntityTwo.setTitle("评论我们");
        taskEntityTwo.setDescribe("评论加回帖可获得");
        taskEntityTwo.setIntegralNum("5积分");
        taskEntityTwo.setComplete(integralEntity.isCommentStatus());
        taskEntityTwo.setDoName("去完成");
        TaskEntity taskEntityThree = new TaskEntity();
        taskEntityThree.setImgId(R.drawable.ic_task_invitefriend);
        taskEntityThree.setTitle("推荐我们");
        taskEntityThree.setDescribe("成功邀请新用户一位可获得");
        taskEntityThree.setIntegralNum("6积分");
        taskEntityThree.setComplete(false);
        taskEntityThree.setDoName("去完成");
        TaskEntity taskEntityFour = new TaskEntity();
        taskEntityFour.setImgId(R.drawable.ic_task_perfectinfo);
        taskEntityFour.setTitle("完善资料");
        taskEntityFour.setDescribe("完善资料最高可获得");
        taskEntityFour.setIntegralNum("5积分");
        taskEntityFour.setComplete(integralEntity.isPerfectStatus());
        taskEntityFour.setDoName("去完成");
        TaskEntity taskEntityFive = new TaskEntity();
        taskEntityFive.setImgId(R.drawable.ic_task_collect);
        taskEntityFive.setTitle("收藏");
        taskEntityFive.setDescribe("每日收藏最多可获得");
        taskEntityFive.setIntegralNum("15积分");
        taskEntityFive.setComplete(false);
        taskEntityFive.setDoName("去收藏");
        TaskEntity taskEntitySix = new TaskEntity();
        taskEntitySix.setImgId(R.drawable.ic_task_assment);
        taskEntitySix.setTitle("评估");
        taskEntitySix.setDescribe("新用户评估后，一次可获得");
        taskEntitySix.setIntegralNum("10积分");
        taskEntitySix.setComplete(false);
        taskEntitySix.setDoName("去评估");
        TaskEntity taskEntitySeven = new TaskEntity();
        taskEntitySeven.setImgId(R.drawable.ic_task_publish);
        taskEntitySeven.setTitle("发布");
        taskEntitySeven.setDescribe("成功发布一篇文章，可获得");
        taskEntitySeven.setIntegralNum("5积分");
        taskEntitySeven.setComplete(false);
        taskEntitySeven.setDoName("去发布");
        TaskEntity taskEntityEight = new TaskEntity();
        taskEntityEight.setImgId(R.drawable.ic_task_share);
        taskEntityEight.setTitle("分享");
        taskEntityEight.setDescribe("每日分享最多可获得");
        taskEntityEight.setIntegralNum("15积分");
        taskEntityEight.setComplete(false);
        taskEntityEight.setDoName("去分享");
        // Clearing first makes repeated refreshes replace the rows rather than append eight more
        // each time.
        listTaskEntity.clear();
        listTaskEntity.add(taskEntityOne);
        listTaskEntity.add(taskEntityTwo);
        listTaskEntity.add(taskEntityThree);
        listTaskEntity.add(taskEntityFour);
        listTaskEntity.add(taskEntityFive);
        listTaskEntity.add(taskEntitySix);
        listTaskEntity.add(taskEntitySeven);
        listTaskEntity.add(taskEntityEight);
        taskAdapter.setNewData(listTaskEntity);
    }

    /**
     * Shares an invitation link that ends with the stored user ID; each outcome comes back through
     * the listener as a toast.
     */
    private void share(boolean isPartner) {
        ShareUtil.share(this, "我正在使用示例APP办理出国业务，尊享一站式轻松便捷服务", "移民更安心贴心，私人专属留学方案，海外投资价值最大化！赶快下载注册吧！", "https://app.sample.example/app/uploadFile/logo.jpg", R.mipmap.app_ic_launcher, "https://app.sample.example/html/invitation.html?id=" + SPUtils.getInstance().getString("SP_ID"), isPartner,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // A failure is reported as "not installed" when the target platform app is
                        // missing, otherwise as a plain share failure.
                        if (!UMShareAPI.get(mContext).isInstall(IntegralActivity.this, platform)) {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));
                        } else {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                    }
                });
    }
}
