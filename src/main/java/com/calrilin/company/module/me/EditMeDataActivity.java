/*
 * Lets the user change the avatar and nickname, and opens the phone-change screen. For the avatar,
 * a tap on ll_head opens the gallery; the chosen Uri becomes a File, UploadSinglePresenter uploads
 * it, and onUploadFileSingle keeps the returned URL in headImg. Save sends headImg and the trimmed
 * nickname through UpdateCustomerPresenter. On success both values are written back to SPUtils
 * under SP_NICKNAME and SP_HEADIMG and the screen closes. The shown phone number is read again
 * from SP_PHONE on every resume.
 */
package com.calrilin.company.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.me.iview.UpdateCustomerView;
import com.calrilin.company.module.me.iview.UploadSingleView;
import com.calrilin.company.module.me.presenter.UpdateCustomerPresenter;
import com.calrilin.company.module.me.presenter.UploadSinglePresenter;
import com.calrilin.company.utils.GlideUtil;

import java.io.File;

/**
 * 编辑资料：头像（从相册选取后上传）、昵称；手机号进入更换手机号
 */
@Route(path = "/me/editinfo")
public class EditMeDataActivity extends BaseActivity implements UpdateCustomerView, UploadSingleView {

    /**
     * onActivityResult compares against this code to recognise the gallery pick; results with any
     * other code are ignored.
     */
    private static final int REQUEST_CODE_PHOTO = 101;

    private ImageView iv_head;
    private EditText et_nickName;
    private TextView tv_phone;
    private String headImg;   //上传后的头像地址

    private UpdateCustomerPresenter updateCustomerPresenter;
    private UploadSinglePresenter uploadSinglePresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_edit_me_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("编辑资料");
        updateCustomerPresenter = new UpdateCustomerPresenter();
        updateCustomerPresenter.setViewer(this);
        uploadSinglePresenter = new UploadSinglePresenter();
        uploadSinglePresenter.setViewer(this);
        iv_head = findViewById(R.id.iv_head);
        et_nickName = findViewById(R.id.et_nickName);
        tv_phone = findViewById(R.id.tv_phone);
        // The fields start from the cached profile in SPUtils, and ic_userdefault is passed as the
        // fallback avatar image.
        GlideUtil.loadUrlCustomError(mContext, SPUtils.getInstance().getString("SP_HEADIMG"), iv_head, R.drawable.ic_userdefault);
        et_nickName.setText(SPUtils.getInstance().getString("SP_NICKNAME"));
        findViewById(R.id.ll_head).setOnClickListener(view ->
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_PHOTO));
        findViewById(R.id.ll_phone).setOnClickListener(view -> ARouter.getInstance().build("/me/bindphone")
                .withString("BUSINESS_TYPE", "BUSINESS_TYPE_CHANGEPHONE").navigation());
        // Save sends only the avatar and the nickname; the other four arguments are empty strings.
        // headImg stays null until an upload succeeds, so saving without a new picture passes null
        // for it.
        findViewById(R.id.tv_save).setOnClickListener(view ->
                postUpdateCustomer(headImg, et_nickName.getText().toString().trim(), "", "", "", ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 更换手机号回来后显示新号码
        tv_phone.setText(SPUtils.getInstance().getString("SP_PHONE"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back without RESULT_OK, and a result without a Uri is also
        // dropped here.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = UriUtils.uri2File(data.getData());
            // uri2File can return null for a Uri it cannot map to a file; the pick is then dropped
            // without a message.
            if (file != null) {
                uploadFileSingle(file.getPath());
            }
        }
    }

    @Override
    public void uploadFileSingle(String filePath) {
        uploadSinglePresenter.uploadFileSingle(filePath);
    }

    @Override
    public void onUploadFileSingle(String url) {
        // The URL is kept for the next save and shown at once; nothing goes to the server or to
        // SPUtils until the save succeeds.
        headImg = url;
        GlideUtil.loadUrlCustomError(mContext, url, iv_head, R.drawable.ic_userdefault);
    }

    /**
     * 参数依次为 头像、昵称、性别、学历、意向国家、移民状态，空的不修改
     */
    @Override
    public void postUpdateCustomer(String headImg, String nickName, String sex, String educationType, String targetCountry, String immigrantStatus) {
        // The click handler trims first, so a nickname of only spaces arrives empty and is stopped
        // here.
        if (StringUtils.isEmpty(nickName)) {
            showToastMessage("请输入昵称");
            return;
        }
        updateCustomerPresenter.postUpdateCustomer(headImg, nickName, sex, educationType, targetCountry, immigrantStatus);
    }

    @Override
    public void onPostUpdateCustomer(String customerId) {
        // The nickname is read from the field again at this point, not taken from the value that
        // was sent. The avatar key is only overwritten after an upload, so the cached picture
        // otherwise stays as it was.
        SPUtils.getInstance().put("SP_NICKNAME", et_nickName.getText().toString().trim());
        if (!StringUtils.isEmpty(headImg)) {
            SPUtils.getInstance().put("SP_HEADIMG", headImg);
        }
        showToastMessage("保存成功");
        finish();
    }
}
