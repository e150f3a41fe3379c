/*
 * Collects a partner application made of three text fields and three photos. Tapping an image slot
 * opens the system image picker, using the slot index as the request code. The picked file is
 * uploaded at once, and the returned URL is stored in imageUrls at that slot and shown in that
 * slot. The submit button checks the name, the 18-digit ID card number, the address and all three
 * URLs, in that order, and shows the first failing message. Only when everything passes is the
 * application sent, and success closes the screen.
 */
package com.calrilin.company.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.module.me.iview.TobePartnerView;
import com.calrilin.company.module.me.iview.UploadSingleView;
import com.calrilin.company.module.me.presenter.ToBePartnerPresenter;
import com.calrilin.company.module.me.presenter.UploadSinglePresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ToastUtil;

import java.io.File;

/**
 * 申请成为合伙人：姓名、身份证号、地址，身份证正反面和本人照片（从相册选取后上传）
 */
@Route(path = "/me/verify")
public class VerifyActivity extends BaseActivity implements TobePartnerView, UploadSingleView {

    private EditText et_realName, et_idCard, et_address;
    /**
     * Slots 0, 1 and 2 are the front of the ID card, the back of the ID card and the face photo.
     * These indexes match imageUrls and the picker request codes.
     */
    private ImageView[] imageViews;
    private final String[] imageUrls = new String[3];   //身份证正面、反面、本人照片上传后的地址
    private int uploadIndex;    //正在上传的图片

    private ToBePartnerPresenter toBePartnerPresenter;
    private UploadSinglePresenter uploadSinglePresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_verify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("成为合伙人");
        toBePartnerPresenter = new ToBePartnerPresenter();
        toBePartnerPresenter.setViewer(this);
        uploadSinglePresenter = new UploadSinglePresenter();
        uploadSinglePresenter.setViewer(this);
        et_realName = findViewById(R.id.et_realName);
        et_idCard = findViewById(R.id.et_idCard);
        et_address = findViewById(R.id.et_address);
        imageViews = new ImageView[]{findViewById(R.id.iv_cardFront), findViewById(R.id.iv_cardBack), findViewById(R.id.iv_face)};
        for (int i = 0; i < imageViews.length; i++) {
            // Copied into an effectively final local so each lambda captures its own slot index.
            int index = i;
            // 请求码就是图片的序号
            imageViews[i].setOnClickListener(view -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), index));
        }
        // Reads the trimmed text and the current URLs at click time. A slot that has not been
        // uploaded yet is still null, and the image check rejects it.
        findViewById(R.id.tv_submit).setOnClickListener(view -> postToBePartner(imageUrls[0], imageUrls[1], imageUrls[2],
                et_realName.getText().toString().trim(), et_idCard.getText().toString().trim(), et_address.getText().toString().trim()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 2 are the image slots; any other code, a cancelled pick or an empty
        // result is ignored. For example, picking the back of the card returns requestCode 1, so
        // the upload goes to slot 1.
        if (requestCode < imageViews.length && resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = UriUtils.uri2File(data.getData());
            // When the picked URI cannot be resolved to a file, nothing is uploaded.
            if (file != null) {
                uploadIndex = requestCode;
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
        imageUrls[uploadIndex] = url;
        // The URL goes into the slot that was picked last, and R.drawable.ic_card_zheng is shown
        // if the image fails to load.
        GlideUtil.loadUrlCustomError(mContext, url, imageViews[uploadIndex], R.drawable.ic_card_zheng);
    }

    /**
     * 参数依次为 身份证正面、反面、本人照片、姓名、身份证号、地址
     */
    @Override
    public void postToBePartner(String cardImgFont, String cardImgBack, String faceImg, String realName, String idCard, String address) {
        // Each check runs only if the ones before it passed, so the user sees one message at a
        // time.
        if (!CommonUtil.isLegalName(realName)) {
            ToastUtil.showToast(R.string.toast_input_realname);
        } else if (!RegexUtils.isIDCard18(idCard)) {
            ToastUtil.showToast(R.string.toast_input_realidnum);
        } else if (StringUtils.isEmpty(address)) {
            showToastMessage("请输入联系地址");
        } else if (StringUtils.isEmpty(cardImgFont) || StringUtils.isEmpty(cardImgBack) || StringUtils.isEmpty(faceImg)) {
            showToastMessage("请上传身份证正反面和本人照片");
        } else {
            toBePartnerPresenter.postToBePartner(cardImgFont, cardImgBack, faceImg, realName, idCard, address);
        }
    }

    @Override
    public void onPostToBePartner(String code) {
        showToastMessage("提交成功，请等待审核");
        finish();
    }
}
