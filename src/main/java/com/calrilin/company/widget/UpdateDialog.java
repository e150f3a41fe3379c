/*
 * Shows an app-update prompt filled from an UpdateVersionEntity and, on confirm, downloads the
 * package file with OkGo and hands it to AppUtils.installApp. The constructor inflates the layout
 * and binds the views with ButterKnife, so setUpdateInfo must run after construction and before
 * the user taps confirm. The back key and outside touches never close the dialog; only the cancel
 * icon does, and it is shown just for optional updates. While a download runs, the confirm button
 * is replaced by a progress row, and a failed download swaps them back so the user can try again.
 */
package com.calrilin.company.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.entity.UpdateVersionEntity;
import com.calrilin.company.utils.ResourceUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;

public class UpdateDialog extends Dialog {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    /**
     * Row holding pbProgress and tvProgress; it is shown in place of tvOk while a download runs.
     */
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;

    public UpdateDialog(@NonNull Context mContext) {
        this(mContext, R.style.DatePickerTheme);
    }

    public UpdateDialog(@NonNull Context mContext, int themeResId) {
        super(mContext, themeResId);
        setContentView(R.layout.dialog_update);
        ButterKnife.bind(this);
        // With cancel disabled, a forced update stays on screen, because iv_cancel is the only way
        // to dismiss it.
        setCancelable(false);

    }

    public void setUpdateInfo(UpdateVersionEntity entity) {
        // A null entity attaches no click listeners, so tapping confirm then does nothing.
        if (entity == null)return;

        // An empty or null systemVersion hides the version line; otherwise a fixed label plus "v."
        // is prepended, so "2.1" shows as the label followed by "v.2.1".
        if (StringUtils.isEmpty(entity.getInfo().systemVersion)) {
            tvVersion.setVisibility(View.GONE);
        }else {
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText("「蓝桥」v."+entity.getInfo().systemVersion);
        }

        // illustrate is parsed as HTML, so the release notes can carry markup such as line breaks.
        tvContent.setText(Html.fromHtml(entity.getInfo().illustrate));

        //1-强制更新，0-非强制更新
        if (entity.getInfo().isCompel != null && entity.getInfo().isCompel.equals("1")) {
            iv_cancel.setVisibility(View.GONE);
            tvOk.setOnClickListener(view -> {
                download(entity);
            });
        }else {
            iv_cancel.setVisibility(View.VISIBLE);
            iv_cancel.setOnClickListener(view -> dismiss());
            tvOk.setOnClickListener(view -> {
                download(entity);
            });
        }
    }

    /**
     * 开始下载
     */
    private void download(UpdateVersionEntity entity) {

        // Hiding tvOk first means a second tap cannot start another download while this one runs.
        tvOk.setVisibility(View.GONE);
        ll_progress.setVisibility(View.VISIBLE);
        // The file path is entity's url appended to a fixed base address, and the request is
        // tagged with this dialog so it can be found by tag.
        OkGo.<File>get("https://app.download.example/app/" + entity.getInfo().url)
                .tag(this)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // The progress row stays visible after success while the downloaded file
                        // goes to the installer.
                        AppUtils.installApp(response.body());
                    }
                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        // Restoring tvOk lets the user retry, because its click listener is still
                        // attached.
                        ll_progress.setVisibility(View.GONE);
                        tvOk.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        // fraction runs from 0 to 1 and is truncated, so 0.457 becomes 45; that
                        // one integer drives both the bar and the formatted update_progress text.
                        int fraction = (int)(progress.fraction * 100);
                        pbProgress.setProgress(fraction);
                        tvProgress.setText(String.format(ResourceUtils.getString(getContext(), R.string.update_progress), fraction));
                    }
                });
    }
}
