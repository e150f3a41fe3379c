/*
 * Renders the profile tab: an avatar, a name and three counters, a sign-in row, a
 * partner-application row, a certification prompt and a menu list. Each time the tab becomes
 * visible, it either asks CustomerInfoPresenter for fresh data when a token is stored in SPUtils,
 * or resets the views to guest defaults. The three presenters are created on the first visible
 * pass. Their answers are handled by the onPost callbacks of the view interfaces implemented here,
 * which write login state into SPUtils and rebuild the menu. Taps read the SP_ISLOGIN flag to
 * choose between an ARouter route and goLogin, and the stored SP_ISPARTNER flag decides which menu
 * entries exist and where some of them lead.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.MeMenuAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.CodeEntity;
import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.entity.MeMenuEntity;
import com.calrilin.company.module.me.iview.CustomerInfoView;
import com.calrilin.company.module.me.iview.SignView;
import com.calrilin.company.module.me.iview.VerifyApplySaleManView;
import com.calrilin.company.module.me.presenter.CustomerInfoPresenter;
import com.calrilin.company.module.me.presenter.SignPresenter;
import com.calrilin.company.module.me.presenter.VerifyApplySaleManPresenter;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.SignSuccessDialog;
import com.calrilin.company.widget.WechatpublicDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the viewer for three presenters at once; each is attached in init, so the presenter
 * fields stay null until the tab has been shown once.
 */
public class TabMeFragment extends LazyFragment implements CustomerInfoView, SignView, VerifyApplySaleManView {
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_user)
    RoundedImageView iv_user;
    @BindView(R.id.tv_userName)
    TextView tv_userName;
    @BindView(R.id.ll_articleNum)
    LinearLayout ll_articleNum;
    @BindView(R.id.tv_articleNum)
    TextView tv_articleNum;
    @BindView(R.id.ll_integralNum)
    LinearLayout ll_integralNum;
    @BindView(R.id.tv_integralNum)
    TextView tv_integralNum;
    @BindView(R.id.ll_commentNum)
    LinearLayout ll_commentNum;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.rl_sign)
    RelativeLayout rl_sign;
    @BindView(R.id.rl_tobePartner)
    RelativeLayout rl_tobePartner;
    @BindView(R.id.tv_certification)
    TextView tv_certification;
    @BindView(R.id.cv_myAllOrder)
    CardView cv_myAllOrder;
    @BindView(R.id.cv_myAssessment)
    CardView cv_myAssessment;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private SignSuccessDialog signSuccessDialog;
    private CustomerInfoPresenter customerInfoPresenter;
    private SignPresenter signPresenter;
    private MeMenuAdapter meMenuAdapter;
    /**
     * Backing list for the menu; it is cleared and refilled on every rebuild, so it holds either
     * four entries, or seven when the partner flag is set.
     */
    private List<MeMenuEntity> listMeMenuEntity = new ArrayList<>();
    private VerifyApplySaleManPresenter verifyApplySaleManPresenter;
    private WechatpublicDialog wechatpublicDialog;
    /**
     * These start as empty strings rather than null, so they can be passed as route extras before
     * any profile has loaded; onPostGetCustomerInfo overwrites them and the guest branch resets
     * them.
     */
    private String realName = "";
    private String cardNum = "";

    /**
     * The arguments bundle is empty; nothing in this class reads it.
     */
    public static TabMeFragment newInstance() {
        Bundle bundle = new Bundle();
        TabMeFragment fragment = new TabMeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tab_me);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The first visible call creates the presenters before anything else, since
     * postGetCustomerInfo dereferences customerInfoPresenter. Every later visible call runs the
     * refresh again, so returning to this tab always reloads or resets the header.
     */
    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean forceRefresh) {
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
        if (isVisibleToUser) {
            // Here a non-empty SP_TOKEN counts as logged in, whereas the tap handlers check
            // SP_ISLOGIN; onPostGetCustomerInfo sets both.
            if (!StringUtils.isEmpty(SPUtils.getInstance().getString("SP_TOKEN"))) {
                postGetCustomerInfo();
            } else {
                // Guest state: placeholder avatar and name, zero counters, cleared identity so the
                // certification route gets empty extras, and the partner row shown. SP_ISPARTNER
                // is not touched, so the rebuilt menu still follows whatever flag is stored.
                GlideUtil.loadUrlCustomError(mContext, R.drawable.ic_userdefault, iv_user, R.drawable.ic_userdefault);
                tv_userName.setText("用户名");
                tv_articleNum.setText("0");
                tv_integralNum.setText("0");
                tv_commentNum.setText("0");
                tv_certification.setText("通过实名认证，可享更多积分 >");
                realName = "";
                cardNum = "";
                rl_tobePartner.setVisibility(View.VISIBLE);
                tv_sign.setText("签到");
                initMenuListData();
            }
        }
    }

    /**
     * Dismisses any open dialog before dropping its reference, since both dialogs are built on
     * this fragment's context; the lazy null checks elsewhere would build fresh instances if
     * needed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signSuccessDialog != null && signSuccessDialog.isShowing()) {
            signSuccessDialog.dismiss();
        }
        signSuccessDialog = null;
        if (wechatpublicDialog != null && wechatpublicDialog.isShowing()) {
            wechatpublicDialog.dismiss();
        }
        wechatpublicDialog = null;
    }

    /**
     * Creates the three presenters and registers this fragment as their viewer; it must run before
     * any post method, and onVisibleToUserChanged ensures this by calling it on the first visible
     * pass.
     */
    private void init() {
        customerInfoPresenter = new CustomerInfoPresenter();
        customerInfoPresenter.setViewer(this);
        signPresenter = new SignPresenter();
        signPresenter.setViewer(this);
        verifyApplySaleManPresenter = new VerifyApplySaleManPresenter();
        verifyApplySaleManPresenter.setViewer(this);
    }

    /**
     * Every target except the settings icon requires SP_ISLOGIN to be true and calls goLogin
     * otherwise; SPUtils reads a missing boolean as false, so with no stored flag these taps
     * always go to login.
     */
    @OnClick({R.id.iv_setting, R.id.iv_user, R.id.ll_articleNum, R.id.ll_integralNum, R.id.ll_commentNum, R.id.rl_sign, R.id.rl_tobePartner, R.id.tv_certification, R.id.cv_myAllOrder, R.id.cv_myAssessment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                ARouter.getInstance().build("/me/set").navigation();
                break;
            case R.id.iv_user:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    ARouter.getInstance().build("/me/editinfo").navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.ll_articleNum:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // The /me/article route serves several lists, chosen by the BUSINESS_TYPE
                    // extra: the user's articles here, and elsewhere all orders, collections and
                    // promotion orders.
                    ARouter.getInstance().build("/me/article").withString("BUSINESS_TYPE", "BUSINESS_TYPE_MYARTICLE").navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.ll_integralNum:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    ARouter.getInstance().build("/me/integral").navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.ll_commentNum:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    ARouter.getInstance().build("/message/newcomment").navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_sign:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSign();
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_tobePartner:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // The analytics event is logged before the request is made, so it is counted
                    // whatever the verification result turns out to be.
                    MobclickAgent.onEvent(mContext, "WD_YWY");
                    postVerifyApplySaleMan();
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_certification:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    MobclickAgent.onEvent(mContext, "WD_SM");
                    // Passes the values cached from the last profile load, or empty strings for a
                    // guest or before any load, as extras for the next screen.
                    ARouter.getInstance().build("/me/realnameaut").withString("EDITMEINFO_REALNAME", realName).withString("EDITMEINFO_CARDNUM", cardNum).navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.cv_myAllOrder:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    MobclickAgent.onEvent(mContext, "WD_DD");
                    ARouter.getInstance().build("/me/article").withString("BUSINESS_TYPE", "BUSINESS_TYPE_MYALLORDER").navigation();
                } else {
                    goLogin();
                }
                break;
            case R.id.cv_myAssessment:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    MobclickAgent.onEvent(mContext, "WD_PG");
                    ARouter.getInstance().build("/assessment/my").navigation();
                } else {
                    goLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shares an invitation link built from the stored SP_ID and forwards isPartner to ShareUtil;
     * the listener turns each outcome into a toast, and onStart does nothing.
     */
    private void share(boolean isPartner) {
        ShareUtil.share(getActivity(), "我正在使用飞际APP办理出国业务，尊享一站式轻松便捷服务",
                "移民更安心贴心，私人专属留学方案，海外投资价值最大化！赶快下载注册吧！",
                "https://app.company.example/app/uploadFile/logo.jpg", R.mipmap.app_ic_launcher,
                "https://app.company.example/html/invitation.html?id=" + SPUtils.getInstance().getString("SP_ID"), isPartner, new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        // An error is reported as not installed when the target platform's app is
                        // absent on the device, and as a generic failure otherwise.
                        if (!UMShareAPI.get(mContext).isInstall(getActivity(), platform)) {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));
                        } else {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }
                });
    }

    @Override
    public void postGetCustomerInfo() {
        // Only forwards to the presenter; the answer is handled in onPostGetCustomerInfo.
        customerInfoPresenter.postGetCustomerInfo();
    }

    @Override
    public void onPostGetCustomerInfo(CustomerEntity customerEntity) {
        // A null response changes nothing, leaving the previous header, stored session and menu in
        // place.
        if (customerEntity != null) {
            // Persists the session, so the SP_ISLOGIN-gated taps and the SP_TOKEN check on the
            // next visibility both treat the user as logged in.
            SPUtils.getInstance().put("SP_TOKEN", customerEntity.token);
            SPUtils.getInstance().put("SP_ID", customerEntity.id);
            SPUtils.getInstance().put("SP_PHONE", customerEntity.phone);
            SPUtils.getInstance().put("SP_ISLOGIN", true);
            if (!StringUtils.isEmpty(customerEntity.headImg)) {
                SPUtils.getInstance().put("SP_HEADIMG", customerEntity.headImg);
                // The avatar URL is read back from SPUtils right after being written, so it equals
                // headImg; an empty headImg keeps the old SP_HEADIMG value but shows the default
                // image.
                GlideUtil.loadUrlCustomError(mContext, SPUtils.getInstance().getString("SP_HEADIMG"), iv_user, R.drawable.ic_userdefault);
            } else {
                GlideUtil.loadUrlCustomError(mContext, R.drawable.ic_userdefault, iv_user, R.drawable.ic_userdefault);
            }
            if (!StringUtils.isEmpty(customerEntity.nickName)) {
                SPUtils.getInstance().put("SP_NICKNAME", customerEntity.nickName);
                tv_userName.setText(SPUtils.getInstance().getString("SP_NICKNAME"));
            } else {
                // An empty nickname shows the placeholder but leaves any stored SP_NICKNAME as it
                // was.
                tv_userName.setText("用户名");
            }
            // Only roleType "1" and "2" are handled; any other value leaves the partner row
            // visibility and SP_ISPARTNER as they were, so the menu below is built from the stored
            // flag. A null roleType is treated the same way.
            if ("1".equals(customerEntity.roleType)) {
                rl_tobePartner.setVisibility(View.VISIBLE);
                SPUtils.getInstance().put("SP_ISPARTNER", false);
            } else if ("2".equals(customerEntity.roleType)) {
                rl_tobePartner.setVisibility(View.INVISIBLE);
                SPUtils.getInstance().put("SP_ISPARTNER", true);
            }
            // Counters change only when the response carries a non-empty value; otherwise the
            // previous text stays, for example the 0 set by the guest branch.
            if (!StringUtils.isEmpty(customerEntity.storyNum)) {
                tv_articleNum.setText(customerEntity.storyNum);
            }
            if (!StringUtils.isEmpty(customerEntity.pointScore)) {
                tv_integralNum.setText(customerEntity.pointScore);
            }
            if (!StringUtils.isEmpty(customerEntity.commentNum)) {
                tv_commentNum.setText(customerEntity.commentNum);
            }
            // A null field keeps the cached value, but an empty string replaces it, so realName
            // can go from a name back to empty.
            if (customerEntity.realName != null) {
                realName = customerEntity.realName;
            }
            if (customerEntity.idCard != null) {
                cardNum = customerEntity.idCard;
            }
            // The certified label needs both fields non-empty. If either is missing, the label
            // keeps its current text, which may still be the certified text from an earlier load.
            if (!StringUtils.isEmpty(customerEntity.realName) && !StringUtils.isEmpty(customerEntity.idCard)) {
                tv_certification.setText("已通过实名认证 >");
            }
            if (customerEntity.signStatus) {
                tv_sign.setText("已签到");
            } else {
                tv_sign.setText("签到");
            }
            // Must come after the roleType block, because the menu reads the SP_ISPARTNER value
            // written there.
            initMenuListData();

        }
    }

    /**
     * Rebuilds the menu from scratch: four base entries, then three more when SP_ISPARTNER is
     * true, giving seven. A new adapter and layout manager are installed on each call, and the
     * click listener below is attached to the new adapter.
     */
    private void initMenuListData() {
        listMeMenuEntity.clear();
        MeMenuEntity meMenuEntity1 = new MeMenuEntity();
        meMenuEntity1.setId(R.drawable.ic_menu_collection);
        meMenuEntity1.setText("收藏");
        MeMenuEntity meMenuEntity2 = new MeMenuEntity();
        meMenuEntity2.setId(R.drawable.ic_menu_wechat);
        meMenuEntity2.setText("微信公众号");
        MeMenuEntity meMenuEntity3 = new MeMenuEntity();
        meMenuEntity3.setId(R.drawable.ic_menu_invite);
        meMenuEntity3.setText("邀请好友");
        MeMenuEntity meMenuEntity4 = new MeMenuEntity();
        meMenuEntity4.setId(R.drawable.ic_menu_team);
        meMenuEntity4.setText("我的好友");
        listMeMenuEntity.add(meMenuEntity1);
        listMeMenuEntity.add(meMenuEntity2);
        listMeMenuEntity.add(meMenuEntity3);
        listMeMenuEntity.add(meMenuEntity4);
        // Partners get extra menu entries
        if (SPUtils.getInstance().getBoolean("SP_ISPARTNER")) {
            MeMenuEntity meMenuEntity5 = new MeMenuEntity();
            meMenuEntity5.setId(R.drawable.ic_menu_receipt);
            meMenuEntity5.setText("接单有礼");
            MeMenuEntity meMenuEntity6 = new MeMenuEntity();
            meMenuEntity6.setId(R.drawable.ic_menu_submitinfo);
            meMenuEntity6.setText("提交资料");
            MeMenuEntity meMenuEntity7 = new MeMenuEntity();
            meMenuEntity7.setId(R.drawable.ic_menu_tuiguangorder);
            meMenuEntity7.setText("推广订单");
            listMeMenuEntity.add(meMenuEntity5);
            listMeMenuEntity.add(meMenuEntity6);
            listMeMenuEntity.add(meMenuEntity7);
        }
        meMenuAdapter = new MeMenuAdapter();
        recyclerView.setAdapter(meMenuAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the list scrolls as part of the surrounding NestedScrollView
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        meMenuAdapter.setNewData(listMeMenuEntity);
        meMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks dispatch on the label text, not the position, so each case string must match
            // a setText label above exactly; a label with no matching case does nothing.
            switch (meMenuAdapter.getItem(position).getText()) {
                case "我的好友":
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        // My friends leads partners to /me/team and everyone else to /me/invite.
                        if (SPUtils.getInstance().getBoolean("SP_ISPARTNER")) {
                            ARouter.getInstance().build("/me/team").navigation();
                        } else {
                            ARouter.getInstance().build("/me/invite").navigation();
                        }
                    } else {
                        goLogin();
                    }
                    break;
                case "邀请好友":
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        MobclickAgent.onEvent(mContext, "WD_YQ");
                        if (SPUtils.getInstance().getBoolean("SP_ISPARTNER")) {
                            share(true);
                        } else {
                            share(false);
                        }
                    } else {
                        goLogin();
                    }
                    break;
                case "收藏":
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        ARouter.getInstance().build("/me/article").withString("BUSINESS_TYPE", "BUSINESS_TYPE_MYCOLLECTION").navigation();
                    } else {
                        goLogin();
                    }
                    break;
                case "提交资料":
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        ARouter.getInstance().build("/me/submitinfo").navigation();
                    } else {
                        goLogin();
                    }
                    break;
                case "接单有礼":
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        ARouter.getInstance().build("/other/ordergiftrule").navigation();
                    } else {
                        goLogin();
                    }
                    break;
                case "推广订单":
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        ARouter.getInstance().build("/me/article").withString("BUSINESS_TYPE", "BUSINESS_TYPE_TUIGUANGORDER").navigation();
                    } else {
                        goLogin();
                    }
                    break;
                case "微信公众号":
                    // This is the only menu entry with no login check; the dialog is created once
                    // and reused, and show is skipped while it is already open.
                    MobclickAgent.onEvent(mContext, "WD_GZH");
                    if (wechatpublicDialog == null) {
                        wechatpublicDialog = new WechatpublicDialog(getContext());
                    }
                    if (!wechatpublicDialog.isShowing()) {
                        wechatpublicDialog.show();
                    }
                    break;
            }
        });
        // Resets the page to the top after each rebuild, which happens on every visible refresh.
        nestedScrollView.scrollTo(0, 0);
    }

    @Override
    public void postSign() {
        signPresenter.postSign();
    }

    @Override
    public void onPostSign(String s) {
        // An empty result is ignored. Otherwise the success dialog is shown, with at most one open
        // at a time, and the profile is reloaded so the sign label follows the new signStatus.
        if (!StringUtils.isEmpty(s)) {
            if (signSuccessDialog == null) {
                signSuccessDialog = new SignSuccessDialog(getContext());
            }
            if (!signSuccessDialog.isShowing()) {
                signSuccessDialog.show();
            }
            postGetCustomerInfo();
        }
    }

    @Override
    public void onError(String code) {
        // Only code 1009 has an effect, opening /me/sign; null, empty and all other codes are
        // ignored.
        if (!StringUtils.isEmpty(code)) {
            if (code.equals("1009")) {
                ARouter.getInstance().build("/me/sign").navigation();
            }
        }
    }

    @Override
    public void postVerifyApplySaleMan() {
        verifyApplySaleManPresenter.postVerifyApplySaleMan();
    }

    @Override
    public void onPostVerifyApplySaleMan(CodeEntity codeEntity) {
        if (codeEntity != null) {
            // Outcomes by code: -1 shows the message then opens /me/verify, 0 and 1 only show the
            // message, 2 opens /me/verify without a message, and any other code does nothing.
            switch (codeEntity.getCode()) {
                case "-1":
                    ToastUtil.showToast(codeEntity.getMsg());
                    ARouter.getInstance().build("/me/verify").navigation();
                    break;
                case "0":
                    ToastUtil.showToast(codeEntity.getMsg());
                    break;
                case "1":
                    ToastUtil.showToast(codeEntity.getMsg());
                    break;
                case "2":
                    ARouter.getInstance().build("/me/verify").navigation();
                    break;
            }
        }
    }
}
