/*
 * Collects a customer's project type, name, phone, identity document, education, English level and
 * notes, then submits them through presenters. Picking an ID card or passport opens the OCR
 * camera; the photo is then recognized as an ID card front or as general text, shown in the image
 * view, and its path is kept in cardFilePath. On submit, after field checks, the form is posted
 * directly when no photo path is held. Otherwise the photo is uploaded first, and
 * onUploadFileSingle posts the form with the returned URL and the recognized ID number.
 * English-level options are fetched once from a presenter and cached, while the other pickers fill
 * fixed lists on first use. OCR authentication starts in onCreate, its native camera helper is set
 * up only after a token arrives, and both are released in onDestroy.
 */
package com.calrilin.company.module.me;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.module.me.iview.SubmitCustomerInfoView;
import com.calrilin.company.module.me.iview.UploadSingleView;
import com.calrilin.company.module.me.presenter.SubmitCustomerInfoPresenter;
import com.calrilin.company.module.me.presenter.UploadSinglePresenter;
import com.calrilin.company.module.testevaluation.iview.SpeciesDataView;
import com.calrilin.company.module.testevaluation.presenter.SpeciesDataPresenter;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交信息
 */
@Route(path = "/me/submitinfo")
public class SubmitInfoActivity extends BaseActivity implements UploadSingleView,SubmitCustomerInfoView,SpeciesDataView {

    /**
     * Title bar container; below Android M it is pushed down by the status bar height instead of
     * using the light status bar flag.
     */
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;


    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_cardType)
    TextView tv_cardType;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_englishLevel)
    TextView tv_englishLevel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_idNum)
    TextView tv_idNum;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_other)
    EditText et_other;


    /**
     * Request code shared by every camera launch; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Path of the current document photo, where empty means there is nothing to upload. It is set
     * before the camera starts, cleared on a cancelled capture or a recognition error, and the
     * submit button branches on it.
     */
    private String cardFilePath="";
    /**
     * These five fields are filled by ID card recognition and keep earlier values when a result
     * field is null; a passport scan leaves them unchanged, and only num is sent to the server.
     */
    private String name="";
    private String sex="";
    private String nation="";
    private String num="";
    private String address="";

    private UploadSinglePresenter uploadSinglePresenter;
    private SpeciesDataPresenter speciesDataPresenter;
    private SubmitCustomerInfoPresenter submitCustomerInfoPresenter;

    /**
     * One picker reference reused by all selectors; each click builds a fresh picker and replaces
     * it.
     */
    private OptionsPickerView pvOptions;
    /**
     * Option lists are filled on first use and then reused, so repeated clicks do not add
     * duplicate entries.
     */
    private List<String> options1ItemsType = new ArrayList<>();
    private List<String> options1ItemsCardType = new ArrayList<>();
    private List<String> options1ItemsEducation = new ArrayList<>();
    /**
     * Filled from the server response in onGetSpeciesList rather than from fixed values.
     */
    private List<String> options1ItemsEnglishLevel = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleManager.showBackView().buildTitleBar(R.string.submitinfo_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);

        // Runs after the title bar is built, so the title container already exists when its margin
        // is adjusted.
        init();
    }

    @Override
    public void onBackPressed() {
        // With more than one fragment back-stack entry the default handling pops one; with zero or
        // one entry the activity finishes instead of leaving an empty screen.
        if(getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Sets a white status bar, starts OCR authentication, then creates the three presenters and
     * attaches this view to each. Presenters must have their viewer before any click handler calls
     * them.
     */
    private void init(){
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.white), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all current flags with only the light status bar
            // flag, giving dark status icons on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        initAccessTokenWithAkSk();

        uploadSinglePresenter =new UploadSinglePresenter();
        uploadSinglePresenter.setViewer(this);

        submitCustomerInfoPresenter =new SubmitCustomerInfoPresenter();
        submitCustomerInfoPresenter.setViewer(this);

        speciesDataPresenter =new SpeciesDataPresenter();
        speciesDataPresenter.setViewer(this);
    }


    /**
     * Single handler for the six clickable views, dispatched by view id.
     */
    @OnClick({R.id.iv_img, R.id.tv_cardType, R.id.tv_ok, R.id.tv_type, R.id.tv_education, R.id.tv_englishLevel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:

                if (options1ItemsType.size()==0){
                    options1ItemsType.add("移民");
                    options1ItemsType.add("置业");
                    options1ItemsType.add("留学");
                }

                //条件选择器
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tv_type.setText(options1ItemsType.get(options1));
                    }
                }).build();
                pvOptions.setPicker(options1ItemsType);
                pvOptions.show();

                break;
            case R.id.tv_cardType:

                if (options1ItemsCardType.size()==0){
                    options1ItemsCardType.add("身份证");
                    options1ItemsCardType.add("护照");
                }

                //条件选择器
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tv_cardType.setText(options1ItemsCardType.get(options1));

                        // Index 0 (ID card) opens the camera in IDCardFront mode and index 1
                        // (passport) in general mode. Choosing a type starts the capture at once.
                        if (options1==0){
                            // The current time in milliseconds in the file name gives each capture
                            // its own file in the external storage root.
                            cardFilePath = new File(Environment.getExternalStorageDirectory(), "feiji" + System.currentTimeMillis() + "pic.jpg").getAbsolutePath();
                            Intent intent = new Intent(mContext, CameraActivity.class);
                            intent.putExtra("outputFilePath", cardFilePath);
                            intent.putExtra("nativeEnable",
                                    true);
                            // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
                            // 请手动使用CameraNativeHelper初始化和释放模型
                            intent.putExtra("nativeEnableManual",
                                    true);
                            intent.putExtra("contentType",
                                    "IDCardFront");
                            // The capture result returns to onActivityResult under
                            // REQUEST_CODE_CAMERA.
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);

                        }else if (options1==1){
                            cardFilePath = new File(Environment.getExternalStorageDirectory(), "feiji" + System.currentTimeMillis() + "pic.jpg").getAbsolutePath();
                            Intent intent = new Intent(mContext, CameraActivity.class);
                            intent.putExtra("outputFilePath", cardFilePath);
                            intent.putExtra("nativeEnable",
                                    true);
                            // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
                            // 请手动使用CameraNativeHelper初始化和释放模型
                            intent.putExtra("nativeEnableManual",
                                    true);
                            intent.putExtra("contentType",
                                    "general");
                            startActivityForResult(intent, REQUEST_CODE_CAMERA);
                        }
                    }
                }).build();
                pvOptions.setPicker(options1ItemsCardType);
                pvOptions.show();

                break;
            case R.id.tv_education:

                if (options1ItemsEducation.size()==0){
                    options1ItemsEducation.add("小学");
                    options1ItemsEducation.add("初中");
                    options1ItemsEducation.add("高中");
                    options1ItemsEducation.add("大学");
                    options1ItemsEducation.add("研究生");
                }

                //条件选择器
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tv_education.setText(options1ItemsEducation.get(options1));
                    }
                }).build();
                pvOptions.setPicker(options1ItemsEducation);
                pvOptions.show();

                break;
            case R.id.tv_englishLevel:

                // On the first click the options are requested with code "31" and the method
                // returns without showing a picker; onGetSpeciesList shows it when data arrives,
                // and later clicks use the cached list.
                if (options1ItemsEnglishLevel.size()==0){
                    getSpeciesList("31");

                    return;
                }

                //条件选择器
                pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        tv_englishLevel.setText(options1ItemsEnglishLevel.get(options1));
                    }
                }).build();
                pvOptions.setPicker(options1ItemsEnglishLevel);
                pvOptions.show();

                break;
            // Tapping the image retakes the photo using the card type currently shown; if neither
            // ID card nor passport has been chosen, nothing happens.
            case R.id.iv_img:
                String type=tv_cardType.getText().toString().trim();
                if (type.equals("身份证")){
                    cardFilePath = new File(Environment.getExternalStorageDirectory(), "feiji" + System.currentTimeMillis() + "pic.jpg").getAbsolutePath();
                    Intent intent = new Intent(mContext, CameraActivity.class);
                    intent.putExtra("outputFilePath", cardFilePath);
                    intent.putExtra("nativeEnable",
                            true);
                    // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra("nativeEnableManual",
                            true);
                    intent.putExtra("contentType",
                            "IDCardFront");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }else if (type.equals("护照")){
                    cardFilePath = new File(Environment.getExternalStorageDirectory(), "feiji" + System.currentTimeMillis() + "pic.jpg").getAbsolutePath();
                    Intent intent = new Intent(mContext, CameraActivity.class);
                    intent.putExtra("outputFilePath", cardFilePath);
                    intent.putExtra("nativeEnable",
                            true);
                    // nativeEnableManual设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra("nativeEnableManual",
                            true);
                    intent.putExtra("contentType",
                            "general");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                }
                break;
            case R.id.tv_ok:
                // Checks run in order: project type, name, phone present, phone format. The first
                // failure shows a toast and stops the submit.
                String type_str=tv_type.getText().toString().trim();
                String name_str=et_name.getText().toString().trim();
                String phone_str=et_phone.getText().toString().trim();
                // Besides empty text, the placeholder prompt text also counts as not selected.
                if (StringUtils.isEmpty(type_str) || type_str.equals("请选择项目类型")){
                    ToastUtil.showToast(R.string.toast_select_projecttype);
                    return;
                }
                if (StringUtils.isEmpty(name_str) || name_str.equals("请填写姓名")){
                    ToastUtil.showToast(R.string.toast_input_name);
                    return;
                }
                if (StringUtils.isEmpty(phone_str) || name_str.equals("请输入手机号码")){
                    ToastUtil.showToast(R.string.toast_input_phone);
                    return;
                }
                // RegexUtils.isMobileSimple accepts only a plain mobile-number pattern, so a
                // non-empty but malformed number is rejected here.
                if (!RegexUtils.isMobileSimple(phone_str)){
                    ToastUtil.showToast(R.string.toast_input_realphone);
                    return;
                }
                // Without a photo the form is posted right away with empty card type, card URL and
                // ID number.
                if (cardFilePath.equals("")){
                    postSubmitCustomerInfo(type_str,name_str,phone_str,"","","",tv_education.getText().toString().trim(),tv_englishLevel.getText().toString().trim(),et_other.getText().toString().trim());
                    return;
                }
                // With a photo, the upload runs first and submission continues in
                // onUploadFileSingle once a URL comes back.
                uploadFileSingle(cardFilePath);
                break;
            default:
                break;
        }
    }


    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Token fetch is asynchronous. On success it chains into initLicense; on failure the error
        // toast is posted through runOnUiThread.
        OCR.getInstance(mContext).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                initLicense();

                Log.d("SubmitInfoActivity", "onResult");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("SubmitInfoActivity", "初始化认证成功 ");
                    }
                });
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();

                Log.e("SubmitInfoActivity", "onError: "+error.getMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("初始化认证失败,请检查 key");
                    }
                });
            }
        }, getApplicationContext(), "YOUR_API_KEY",
                "YOUR_SECRET_KEY");
    }

    private void initLicense() {
        // Native camera quality control needs the license held by the OCR instance, which is why
        // this runs only after the token callback succeeds.
        CameraNativeHelper.init(this, OCR.getInstance(mContext).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        // Codes 10, 11 and 12 get fixed messages; any other code is shown as its
                        // number, so code 99 displays as "99".
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        // msg is assigned in several switch branches and is not effectively final,
                        // so a final copy is needed for the anonymous Runnable to capture it.
                        final String finalMsg=msg;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(mContext, "本地质量控制初始化错误，错误原因： " + finalMsg , Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored; a cancelled capture clears cardFilePath, since the
        // camera wrote no file at the path set before it started.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode != RESULT_OK) {
            cardFilePath = "";
        }
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                // The content type returned by the camera selects the recognition path: ID card
                // front or general text.
                String contentType = data.getStringExtra("contentType");
                if (!StringUtils.isEmpty(contentType)) {
                    if ("IDCardFront".equals(contentType)) {
                        // Passes the path stored before the camera launched, since the result
                        // intent is not read for a path.
                        recIDCard("front", cardFilePath);
                    } else if ("general".equals(contentType)) {
                        recPassCard(cardFilePath);
                    }
                }
            }
        }
    }

    /**
     * 识别身份证正面
     *
     * @param idCardSide      身份证正反面类型
     */
    private void recIDCard(String idCardSide, String filePath) {
        // Recognition reads the captured file at compression quality 40 with direction detection
        // on.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(40);

        // Asynchronous call whose callback copies each non-null result field into the activity
        // fields.
        OCR.getInstance(mContext).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if (result.getName() != null) {
                        name=result.getName().toString();
                    }

                    if (result.getGender() != null) {
                        sex=result.getGender().toString();
                    }

                    if (result.getEthnic() != null) {
                        nation=result.getEthnic().toString();
                    }

                    if (result.getIdNumber() != null) {
                        num=result.getIdNumber().toString();
                    }

                    if (result.getAddress() != null) {
                        address=result.getAddress().toString();
                    }

                    // Only the front side sets the kept path, loads the preview and shows the ID
                    // number; every caller here passes "front".
                    if (idCardSide.equals("front")){
                        cardFilePath=filePath;
                        GlideUtil.loadUrlCustomError(mContext,cardFilePath,iv_img,R.drawable.ic_card_zheng);
                        tv_idNum.setText("身份证号码: "+num);
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                ToastUtil.showToast("识别出错,请查看log错误代码");
                Log.d("SubmitInfoActivity", "onError: "+error.getMessage());
                // A failed recognition clears the path, so a later submit posts without uploading
                // a photo.
                cardFilePath="";
            }
        });
    }


    /**
     * 通用文字识别（高精度版）
     */
    private void recPassCard(String filePath) {
        // General text recognition used for passports; the recognized text is not read, and any
        // non-null result is accepted as a valid photo.
        GeneralBasicParams param = new GeneralBasicParams();
        param.setImageFile(new File(filePath));

        // 设置方向检测
        param.setDetectDirection(true);
        // 设置语言类型
        param.setLanguageType("CHN_ENG");

        // 调用通用文字识别服务
        OCR.getInstance(mContext).recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                if (result != null) {
                    // Accepting the result keeps the path and shows the photo, with the drawable
                    // used if loading fails.
                    cardFilePath=filePath;
                    GlideUtil.loadUrlCustomError(mContext,cardFilePath,iv_img,R.drawable.ic_card_zheng);
                }
            }
            @Override
            public void onError(OCRError error) {
                ToastUtil.showToast("识别出错,请查看log错误代码");
                Log.d("SubmitInfoActivity", "onError: "+error.getMessage());
                cardFilePath="";
            }
        });
    }


    /**
     * Releases the native camera helper and the OCR instance before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        // 释放内存资源
        CameraNativeHelper.release();
        OCR.getInstance(mContext).release();
        super.onDestroy();
    }

    /**
     * 上传文件
     */
    @Override
    public void uploadFileSingle(String filePath) {
        uploadSinglePresenter.uploadFileSingle(filePath);
    }

    /**
     * 上传文件 成功返回
     */
    @Override
    public void onUploadFileSingle(String imageUrl) {
        // An empty URL ends the flow with no submission and no message.
        if (StringUtils.isEmpty(imageUrl))return;

        // Form fields are read again when the upload finishes, so any edits made during the upload
        // are sent; num comes from the latest ID recognition.
        postSubmitCustomerInfo(tv_type.getText().toString().trim(),et_name.getText().toString().trim(),et_phone.getText().toString().trim(),tv_cardType.getText().toString().trim(),imageUrl,num,tv_education.getText().toString().trim(),tv_englishLevel.getText().toString().trim(),et_other.getText().toString().trim());
    }

    /**
     * 提交信息
     */
    @Override
    public void postSubmitCustomerInfo(String projectCode, String name, String phone, String cardType, String cardUrl, String idNum, String education, String ielts, String other) {
        submitCustomerInfoPresenter.postSubmitCustomerInfo(projectCode, name, phone, cardType, cardUrl, idNum, education, ielts, other);
    }


    /**
     * 提交信息 成功返回
     */
    @Override
    public void onPostSubmitCustomerInfo(String result) {
        // An empty result leaves the activity open with no message.
        if (StringUtils.isEmpty(result))return;

        ToastUtil.showToast("提交信息成功");

        // Closes this screen through the activity stack manager after a successful submit.
        ActivityStackManager.getInstance().finishActivity(this);
    }


    /**
     * 获取选项列表
     */
    @Override
    public void getSpeciesList(String code) {
        speciesDataPresenter.getSpeciesList(code);
    }

    /**
     * 获取选项列表 成功返回，填充英语水平选择器
     */
    @Override
    public void onGetSpeciesList(List<SpeciesEntity> list) {
        // A null or empty list shows nothing and leaves the cache empty, so the next click
        // requests the options again.
        if (list!=null && list.size()>0){
            for (int i=0;i<list.size();i++){
                // Each entity's value becomes one option text, in server order.
                options1ItemsEnglishLevel.add(list.get(i).getValue());
            }
            //条件选择器
            pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    tv_englishLevel.setText(options1ItemsEnglishLevel.get(options1));
                }
            }).build();
            pvOptions.setPicker(options1ItemsEnglishLevel);
            pvOptions.show();
        }
    }


    @Override
    public int generateLayout() {
        // Layout resource inflated by the base activity.
        return R.layout.activity_submit_info;
    }
}
