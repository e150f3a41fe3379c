/*
 * Shows one honor entry, a title and an image, whose title and image URL are passed through the
 * fragment arguments. It is the page that reports itself at index 5 of the activity's vp pager.
 * Both views are filled only when the fragment first becomes visible.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class StudyDetailHonorFragment extends LazyFragment {
    /**
     * The two argument keys are distinct strings, so the title and the image URL never overwrite
     * each other in the Bundle.
     */
    private final static String HONORTITLE = "honortitle";
    private final static String HONORTITLEIMGURL = "honorimgUrl";

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv)
    RoundedImageView iv;

    /**
     * Stores both strings with putSerializable. They can still be read back with getString,
     * because the stored objects are Strings.
     */
    public static StudyDetailHonorFragment newInstance(String honortitle,String honorimgUrl) {
        Bundle args = new Bundle();
        args.putSerializable(HONORTITLE, honortitle);
        args.putSerializable(HONORTITLEIMGURL, honorimgUrl);
        StudyDetailHonorFragment fragment = new StudyDetailHonorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_study_detail_honor);
        ((StudyDetailActivity) getActivity()).vp.setViewPosition(getView(), 5);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Fills the title and image once, on the first call where the fragment is visible. Hidden
        // calls and later calls return early.
        if (!isVisibleToUser) return;
        if (!isFirst) return;
        isFirst = false;

        init();
    }

    private void init(){
        tv_title.setText(getArguments().getString(HONORTITLE));
        // Passes icon_no_data together with the URL and the target image view to GlideUtil's
        // loader.
        GlideUtil.loadUrlCustomError(mContext,getArguments().getString(HONORTITLEIMGURL),iv, R.drawable.icon_no_data);
    }
}
