/*
 * Lets a user write a story with a title, text, a chosen country and local images, then either
 * publish it or keep it as a local draft. onCreate wires the views and two presenters, and refills
 * the form from DRAFT when TYPE is "2". The country and image pickers report back through
 * onActivityResult into countryId, countryName and imgPaths, which both publish and saveDraft
 * read. Publishing with images takes two server calls in order: uploadFileMore, then
 * postPublishStory once onUploadFileMore has the URLs. A successful publish removes the draft the
 * story came from.
 */
package com.calrilin.company.module.community;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.module.community.iview.PublishStoryDataView;
import com.calrilin.company.module.community.presenter.PublishStoryDataPresenter;
import com.calrilin.company.module.me.iview.UploadMoreView;
import com.calrilin.company.module.me.presenter.UploadMorePresenter;
import com.calrilin.company.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布故事：TYPE "1" 新建，"2" 由草稿 DRAFT 继续编辑；图片先上传再发布；可存为本地草稿
 */
@Route(path = "/publish/story")
public class PublishStoryActivity extends BaseActivity implements PublishStoryDataView, UploadMoreView {

    /**
     * Request code for the country picker, whose result is accepted only when the picker returns
     * COUNTRY_RESULTCODE rather than RESULT_OK.
     */
    private static final int COUNTRY_REQUESTCODE = 1001;
    private static final int COUNTRY_RESULTCODE = 1002;
    /**
     * Request code for the system content picker; each pick adds one image.
     */
    private static final int IMAGE_REQUESTCODE = 1003;

    /**
     * Filled from the launch intent by ARouter injection; TYPE "2" with a non-null DRAFT is the
     * only case treated as editing a draft.
     */
    @Autowired
    public String TYPE;
    @Autowired
    public DraftEntity DRAFT;

    private EditText et_title;
    private EditText et_content;
    private TextView tv_country;
    private LinearLayout ll_images;

    /**
     * Set only by the country picker or by the draft; publish refuses to send while countryId is
     * empty.
     */
    private String countryId;
    private String countryName;
    /**
     * Local file paths of the attached images in pick order. showImages displays them, publish
     * uploads them, and saveDraft copies them into the draft.
     */
    private final List<String> imgPaths = new ArrayList<>();

    private PublishStoryDataPresenter publishStoryDataPresenter;
    private UploadMorePresenter uploadMorePresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_publish_story;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("发布故事", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        et_title = findViewById(R.id.et_title);
        et_content = findViewById(R.id.et_content);
        tv_country = findViewById(R.id.tv_country);
        ll_images = findViewById(R.id.ll_images);
        publishStoryDataPresenter = new PublishStoryDataPresenter();
        publishStoryDataPresenter.setViewer(this);
        uploadMorePresenter = new UploadMorePresenter();
        uploadMorePresenter.setViewer(this);

        // Both checks are needed: a TYPE of "2" without a draft entity falls through to a blank
        // form.
        if ("2".equals(TYPE) && DRAFT != null) {
            et_title.setText(DRAFT.getTitle());
            et_content.setText(DRAFT.getContent());
            countryId = DRAFT.getCountryId();
            countryName = DRAFT.getCountryName();
            tv_country.setText(countryName);
            // The draft's paths are added to this activity's own list, so later picks change
            // imgPaths and not the entity's list until saveDraft runs.
            if (DRAFT.getImgPath() != null) imgPaths.addAll(DRAFT.getImgPath());
            showImages();
        }
        tv_country.setOnClickListener(v -> startActivityForResult(new Intent(mContext, ScreenCountryActivity.class), COUNTRY_REQUESTCODE));
        findViewById(R.id.tv_addImage).setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), IMAGE_REQUESTCODE));
        findViewById(R.id.tv_draft).setOnClickListener(v -> saveDraft());
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country screen signals success with its own result code, and both extras are read
        // from data.
        if (requestCode == COUNTRY_REQUESTCODE && resultCode == COUNTRY_RESULTCODE) {
            countryId = data.getStringExtra("countryId");
            countryName = data.getStringExtra("countryName");
            tv_country.setText(countryName);
        } else if (requestCode == IMAGE_REQUESTCODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The picked image is copied into the app's files so a draft keeps a path it can read.
            File file = new File(getFilesDir(), "story_" + System.currentTimeMillis() + ".jpg");
            try {
                // writeFileFromIS returns false when the copy fails, and then the image is not
                // added. openInputStream throws FileNotFoundException when the URI cannot be
                // opened, which the catch turns into a toast.
                if (FileIOUtils.writeFileFromIS(file, getContentResolver().openInputStream(data.getData()))) {
                    imgPaths.add(file.getPath());
                    showImages();
                }
            } catch (FileNotFoundException e) {
                ToastUtil.showToast("图片读取失败");
            }
        }
    }

    private void showImages() {
        // Rebuilds the whole strip on every call so it always mirrors imgPaths; after a third
        // pick, all three 80dp squares are created again.
        ll_images.removeAllViews();
        for (String path : imgPaths) {
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ll_images.addView(iv, new LinearLayout.LayoutParams(SizeUtils.dp2px(80), SizeUtils.dp2px(80)));
            Glide.with(this).load(new File(path)).into(iv);
        }
    }

    /**
     * Runs the checks in order (title, content, country, then login), and the first failing check
     * shows its toast and stops. With images, the upload runs first and publishing resumes in
     * onUploadFileMore; without images, postPublishStory gets null URLs.
     */
    private void publish() {
        String title = et_title.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入标题");
        } else if (StringUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入内容");
        } else if (StringUtils.isEmpty(countryId)) {
            ToastUtil.showToast("请选择国家");
        } else if (!SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
            goLogin();
        } else if (imgPaths.size() > 0) {
            uploadFileMore(imgPaths);
        } else {
            postPublishStory(title, content, countryId, null);
        }
    }

    /**
     * Keeps the story in SQLite for the signed-in customer; a story opened from a draft overwrites
     * that draft.
     */
    private void saveDraft() {
        String title = et_title.getText().toString().trim();
        String content = et_content.getText().toString().trim();
        // A draft needs a title or content, not both; the country and images may be empty.
        if (StringUtils.isEmpty(title) && StringUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入标题或内容");
            return;
        }
        // Reusing the opened DRAFT entity keeps its id, so insertOrReplace overwrites that row
        // instead of adding a new one.
        DraftEntity draft = "2".equals(TYPE) && DRAFT != null ? DRAFT : new DraftEntity();
        draft.setCustomerId(SPUtils.getInstance().getString("SP_ID"));
        draft.setTitle(title);
        draft.setContent(content);
        draft.setCountryId(countryId);
        draft.setCountryName(countryName);
        // Stores a copy, so the entity never shares the activity's list.
        draft.setImgPath(new ArrayList<>(imgPaths));
        draft.setUpdateTime(System.currentTimeMillis());
        BaseApplication.getDaoSession().getDraftEntityDao().insertOrReplace(draft);
        ToastUtil.showToast("已保存到草稿箱");
        finish();
    }

    @Override
    public void uploadFileMore(List<String> filePaths) {
        uploadMorePresenter.uploadFileMore(filePaths);
    }

    @Override
    public void onUploadFileMore(List<String> urls) {
        // Title and content are read from the fields again rather than passed along from publish,
        // so any edit made during the upload is what gets sent.
        postPublishStory(et_title.getText().toString().trim(), et_content.getText().toString().trim(), countryId, urls);
    }

    @Override
    public void postPublishStory(String title, String content, String countryId, List<String> urls) {
        publishStoryDataPresenter.postPublishStory(title, content, countryId, urls);
    }

    @Override
    public void onPostPublishStory(String data) {
        ToastUtil.showToast("发布成功，请等待审核");
        // Only a draft with a database id is deleted; a story started as new leaves the draft box
        // unchanged.
        if ("2".equals(TYPE) && DRAFT != null && DRAFT.getId() != null) {
            BaseApplication.getDaoSession().getDraftEntityDao().deleteByKey(DRAFT.getId());
        }
        finish();
    }
}
