/*
 * Shows a sign-up screen for one project. On start it shows a loading state and asks a presenter
 * for the project details, then fills the labels and values according to the project type. The
 * user must tick the agreement icon and enter a name, an 18-digit ID card number and an email.
 * After local checks, these go to a second presenter together with the phone number stored in
 * preferences. A non-null reply opens the progress route with the new record's id and closes this
 * screen; both requests are keyed by the two intent fields at the end of the class.
 */
package com.calrilin.company.module.pay;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.ProjectInfoEntity;
import com.calrilin.company.entity.SignProjectEntity;
import com.calrilin.company.module.pay.iview.ProjectInfoView;
import com.calrilin.company.module.pay.iview.SignProjectView;
import com.calrilin.company.module.pay.presenter.ProjectInfoPresenter;
import com.calrilin.company.module.pay.presenter.SignProjectPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.LinearGradientFontSpan;

/**
 * 签约项目
 */
@Route(path = "/order/sign")
public class SignProjectActivity extends BaseActivity implements ProjectInfoView, SignProjectView {

    /**
     * The view fields below are set by SignProjectActivity_ViewBinding from the layout ids and are
     * null again after its unbind.
     */
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_projectName)
    TextView tv_projectName;
    @BindView(R.id.tv_infoOne)
    TextView tv_infoOne;
    @BindView(R.id.tv_infoValueOne)
    TextView tv_infoValueOne;
    @BindView(R.id.tv_infoTwo)
    TextView tv_infoTwo;
    @BindView(R.id.tv_infoValueTwo)
    TextView tv_infoValueTwo;
    /**
     * This divider and the third info row are shown for type ids 1, 2 and 7 and hidden for 3 and
     * 12.
     */
    @BindView(R.id.view_lineTwo)
    View view_lineTwo;
    @BindView(R.id.ll_infoThree)
    LinearLayout ll_infoThree;
    @BindView(R.id.tv_infoThree)
    TextView tv_infoThree;
    @BindView(R.id.tv_infoValueThree)
    TextView tv_infoValueThree;

    /**
     * The three inputs are read only when tv_ok is clicked, after the agreement check passes.
     */
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_cardNum)
    EditText et_cardNum;
    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_agree)
    TextView tv_agree;

    @BindView(R.id.iv_agree)
    ImageView iv_agree;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Rendered through Html.fromHtml into tv_agree, so the two font tags give the two parts of the
     * sentence different colors.
     */
    private String agreeStr = "<font color='#333333'>我已阅读并接受</font><font color='#CA9C4C'>《远帆咨询办理服务条款》</font>";
    /**
     * Starts false, so submitting is refused until iv_agree is tapped once; each tap flips it.
     */
    private boolean isAgree = false;

    /**
     * These hold the trimmed inputs captured by the last tv_ok click. postSignProject sends
     * whatever they hold, so they must be set before it runs.
     */
    private String name = "";
    private String cardNum = "";
    private String email = "";
    /**
     * Mirrors the service charge shown in tv_money; it stays "" when the reply has no charge.
     */
    private String money = "";

    private ProjectInfoPresenter projectInfoPresenter;
    private SignProjectPresenter signProjectPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager
                .showBackView(R.drawable.ic_back_white)
                .buildTitleBar(R.string.signproject_title, R.color.white)//标题栏文字
                .buildTitleBarBgColor(R.color.transparent);//标题栏背景色
        init();
    }

    @Override
    public void onBackPressed() {
        // With zero or one back-stack entries the screen closes instead of popping, so a single
        // remaining fragment is never popped off an empty screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_sign_project;
    }

    private void init() {
        // Makes the status bar transparent and pushes the title bar down by the status bar height
        // so the title is not drawn under it.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

        tv_agree.setText(Html.fromHtml(agreeStr));
        // Uses the same start and end color pair as the project name in onGetProjectInfo.
        tv.setText(getRadiusGradientSpan("签约项目", -1518678, -3955859));

        // Both presenters get this activity as viewer before the first request, because their
        // results come back through onGetProjectInfo and onPostSignProject.
        projectInfoPresenter = new ProjectInfoPresenter();
        projectInfoPresenter.setViewer(this);

        signProjectPresenter = new SignProjectPresenter();
        signProjectPresenter.setViewer(this);

        // Loading is shown first; onGetProjectInfo later replaces it with either content or the
        // error state.
        statusRelativeLayout.showLoadingContent();
        getProjectInfo();
    }

    @OnClick({R.id.tv_agree, R.id.iv_agree, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_agree:
                // The image is chosen from the old value and the flag flipped afterwards. For
                // example, false shows ic_pay_select and then becomes true, so the icon always
                // matches the new state.
                if (isAgree) {
                    iv_agree.setImageResource(R.drawable.ic_pay_noselect);
                } else {
                    iv_agree.setImageResource(R.drawable.ic_pay_select);
                }
                isAgree = !isAgree;
                break;
            case R.id.tv_agree:
                // Opens the service terms page, selected by the key "3".
                WebViewActivity.toProtocol("3");
                break;
            case R.id.tv_ok:
                // The agreement is checked before any input is read, so no field is validated
                // until it is ticked.
                if (!isAgree) {
                    ToastUtil.showToast(R.string.toast_agree_sign_service);
                    return;
                }

                // Trimming keeps leading or trailing spaces from failing the name, ID and email
                // checks.
                name = et_name.getText().toString().trim();
                cardNum = et_cardNum.getText().toString().trim();
                email = et_email.getText().toString().trim();

                // The literal placeholder text is treated like an empty field. Checks run name,
                // then ID, then email, and stop at the first failure with its own toast.
                if (StringUtils.isEmpty(name) || name.equals("2-5个字")) {
                    ToastUtil.showToast(R.string.toast_input_yourname);
                    return;
                } else {
                    if (!CommonUtil.isLegalName(name)) {
                        ToastUtil.showToast(R.string.toast_input_realname);
                        return;
                    }
                }
                if (StringUtils.isEmpty(cardNum) || cardNum.equals("请务必输入正确的身份证号码")) {
                    ToastUtil.showToast(R.string.toast_input_idnum);
                    return;
                } else {
                    // Only the 18-character ID card format passes this check.
                    if (!RegexUtils.isIDCard18(cardNum)) {
                        ToastUtil.showToast(R.string.toast_input_realidnum);
                        return;
                    }
                }
                if (StringUtils.isEmpty(email) || email.equals("请务必填写正确的电子邮件")) {
                    ToastUtil.showToast(R.string.toast_input_email);
                    return;
                } else {
                    if (!RegexUtils.isEmail(email)) {
                        ToastUtil.showToast(R.string.toast_input_realemail);
                        return;
                    }
                }
                // Sends the three values just captured above.
                postSignProject();
                break;
        }
    }

    @Override
    public void getProjectInfo() {
        // Both ids are passed as injected and may be null if the extras were absent.
        projectInfoPresenter.getProjectInfo(SIGNING_TYPEID, SIGNING_SOURCEID);
    }

    @Override
    public void onGetProjectInfo(ProjectInfoEntity entity) {
        // A null reply shows the error state and leaves every field untouched.
        if (entity != null) {
            // Each value is written only when non-empty, so otherwise the text from the layout
            // stays.
            if (!StringUtils.isEmpty(entity.getTitle())) {
                tv_projectName.setText(getRadiusGradientSpan(entity.getTitle(), -1518678, -3955859));
            }

            if (!StringUtils.isEmpty(entity.getServiceCharge())) {
                money = entity.getServiceCharge();
                tv_money.setText(entity.getServiceCharge());
            }

            // The phone comes from the preferences key SP_PHONE, the same key postSignProject
            // sends.
            tv_phone.setText(SPUtils.getInstance().getString("SP_PHONE"));

            // The type id picks the row labels and entity getters. An id outside 1, 2, 3, 7 and 12
            // changes no labels, but content is still shown.
            switch (SIGNING_TYPEID) {
                case "1":
                    tv_infoOne.setText("签证类型");
                    tv_infoTwo.setText("居住要求");
                    ll_infoThree.setVisibility(View.VISIBLE);
                    view_lineTwo.setVisibility(View.VISIBLE);
                    tv_infoThree.setText("办理周期");
                    if (!StringUtils.isEmpty(entity.getIdentity())) {
                        tv_infoValueOne.setText(entity.getIdentity());
                    }
                    if (!StringUtils.isEmpty(entity.getLiveRequired())) {
                        tv_infoValueTwo.setText(entity.getLiveRequired());
                    }
                    if (!StringUtils.isEmpty(entity.getHandlePeriod())) {
                        tv_infoValueThree.setText(entity.getHandlePeriod());
                    }
                    break;
                case "2":
                    tv_infoOne.setText("交房时间");
                    tv_infoTwo.setText("房源户型");
                    ll_infoThree.setVisibility(View.VISIBLE);
                    view_lineTwo.setVisibility(View.VISIBLE);
                    tv_infoThree.setText("交房标准");
                    if (!StringUtils.isEmpty(entity.getBargainTime())) {
                        tv_infoValueOne.setText(entity.getBargainTime());
                    }
                    if (!StringUtils.isEmpty(entity.getHouseRoom())) {
                        tv_infoValueTwo.setText(entity.getHouseRoom());
                    }
                    if (!StringUtils.isEmpty(entity.getBargainStandard())) {
                        tv_infoValueThree.setText(entity.getBargainStandard());
                    }
                    break;
                case "3":
                    tv_infoOne.setText("学校类型");
                    tv_infoTwo.setText("学校荣誉");
                    ll_infoThree.setVisibility(View.GONE);
                    view_lineTwo.setVisibility(View.GONE);

                    if (!StringUtils.isEmpty(entity.getEducationType())) {
                        // Codes "1" to "5" map to school levels; for example, "4" shows 大学. Any
                        // other code leaves the first value as it was.
                        switch (entity.getEducationType()) {
                            case "1":
                                tv_infoValueOne.setText("小学");
                                break;
                            case "2":
                                tv_infoValueOne.setText("初中");
                                break;
                            case "3":
                                tv_infoValueOne.setText("高中");
                                break;
                            case "4":
                                tv_infoValueOne.setText("大学");
                                break;
                            case "5":
                                tv_infoValueOne.setText("研究生");
                                break;
                        }
                    }
                    if (!StringUtils.isEmpty(entity.getHonorTitle())) {
                        tv_infoValueTwo.setText(entity.getHonorTitle());
                    }
                    break;
                case "7":
                    tv_infoOne.setText("签证类型");
                    tv_infoTwo.setText("最长停留");
                    ll_infoThree.setVisibility(View.VISIBLE);
                    view_lineTwo.setVisibility(View.VISIBLE);
                    tv_infoThree.setText("办理周期");
                    if (!StringUtils.isEmpty(entity.getVisaTypeMsg())) {
                        tv_infoValueOne.setText(entity.getVisaTypeMsg());
                    }
                    if (!StringUtils.isEmpty(entity.getStayPeriod())) {
                        tv_infoValueTwo.setText(entity.getStayPeriod());
                    }
                    if (!StringUtils.isEmpty(entity.getHandlePeriod())) {
                        tv_infoValueThree.setText(entity.getHandlePeriod());
                    }
                    break;
                case "12":
                    tv_infoOne.setText("留学类型");
                    tv_infoTwo.setText("微留学时间");
                    ll_infoThree.setVisibility(View.GONE);
                    view_lineTwo.setVisibility(View.GONE);
                    // This value is fixed and does not come from the entity.
                    tv_infoValueOne.setText("微留学");
                    if (!StringUtils.isEmpty(entity.getTourPeriod())) {
                        tv_infoValueTwo.setText(entity.getTourPeriod());
                    }
                    break;
            }
            // Content is revealed only after all fields for the type are filled.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showErrorContent();
        }
    }

    @Override
    public void postSignProject() {
        // The phone is read again from preferences rather than from tv_phone; name, ID and email
        // come from the last submit click.
        signProjectPresenter.postSignProject(SIGNING_TYPEID, SIGNING_SOURCEID, name, SPUtils.getInstance().getString("SP_PHONE"), cardNum, email);
    }

    @Override
    public void onPostSignProject(SignProjectEntity entity) {
        // A null reply leaves the screen open and shows nothing here.
        if (entity != null) {
            // The progress screen gets the new record id from the reply, plus this screen's source
            // and type ids under its own keys.
            ARouter.getInstance()
                    .build("/order/progress")
                    .withString("CUSTOMER_PRODUCTID", entity.getId())
                    .withString("PRODUCTID", SIGNING_SOURCEID)
                    .withString("PRODUCT_TYPEID", SIGNING_TYPEID)
                    .navigation();

            // Closed after navigating, so going back from the progress screen does not return
            // here.
            ActivityStackManager.getInstance().finishActivity(this);
        }
    }

    /**
     * Spreads one gradient over the whole string: characters 0 to length. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text later inserted at either end uncolored, and an empty string gets a zero-length
     * span.
     */
    public static SpannableStringBuilder getRadiusGradientSpan(String str, int gradientStartColor, int gradientEndColor) {

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        LinearGradientFontSpan linearGradientSpan = new LinearGradientFontSpan(gradientStartColor, gradientEndColor);
        builder.setSpan(
                linearGradientSpan,
                0,
                builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    /**
     * Filled from the intent extra of the same name; onGetProjectInfo handles the values "1", "2",
     * "3", "7" and "12".
     */
    @Autowired
    public String SIGNING_TYPEID;

    /**
     * Filled from the intent extra of the same name and sent unchanged with both requests and to
     * the progress route.
     */
    @Autowired
    public String SIGNING_SOURCEID;
}
