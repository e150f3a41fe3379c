/*
 * Shows one recommended school or study-tour card from a PushSchoolEntity stored in the arguments.
 * initView inflates a fixed layout, and setContentView binds its views. init fills those views
 * once, when the fragment first becomes visible. The entity's type id decides which labels appear
 * and which detail route a tap on the card opens: "3" for study and "12" for tours.
 */
package com.calrilin.company.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.PushSchoolEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class PushSchoolFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Argument key under which newInstance stores the entity and init and onClick read it back.
     */
    private static final String OBJ = "object";

    private LinearLayout ll;
    private RoundedImageView iv, iv_badge;
    private TextView tv_nameEn, tv_nameCH, tv_nature, tv_location, tv_rank;

    public static PushSchoolFragment newInstance(PushSchoolEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable(OBJ, entity);
        PushSchoolFragment fragment = new PushSchoolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_push_school);
    }

    @Override
    protected void setContentView(int id) {
        mContentView = LayoutInflater.from(getActivity()).inflate(id, null);
        ll = (LinearLayout) mContentView.findViewById(R.id.ll);
        iv = (RoundedImageView) mContentView.findViewById(R.id.iv);
        iv_badge = (RoundedImageView) mContentView.findViewById(R.id.iv_badge);
        tv_nameEn = (TextView) mContentView.findViewById(R.id.tv_nameEn);
        tv_nameCH = (TextView) mContentView.findViewById(R.id.tv_nameCH);
        tv_nature = (TextView) mContentView.findViewById(R.id.tv_nature);
        tv_location = (TextView) mContentView.findViewById(R.id.tv_location);
        tv_rank = (TextView) mContentView.findViewById(R.id.tv_rank);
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
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isFirstVisible) {
        // The inherited isFirst flag is cleared here, so the card is filled only on its first
        // visible appearance.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    private void init() {
        PushSchoolEntity entity = (PushSchoolEntity) getArguments().getSerializable(OBJ);


        // Without project info no view is filled and no click listener is attached, so the card
        // keeps its layout defaults.
        if (entity.getProjectInfo() == null) return;

        // The main image is loaded only for a non-empty URL; otherwise the view keeps the image
        // from the layout.
        if (!StringUtils.isEmpty(entity.getProjectInfo().imgUrl))
        GlideUtil.loadUrlCustomError(mContext, entity.getProjectInfo().imgUrl, iv, R.drawable.icon_no_data);//留学项目图片

        if (!StringUtils.isEmpty(entity.getProjectInfo().badgeImgUrl)) {
            GlideUtil.loadUrlCustomError(mContext, entity.getProjectInfo().badgeImgUrl, iv_badge, R.drawable.icon_no_data);//留学项学校图片logo
        } else {
            // An empty badge URL still shows the placeholder drawable, loaded through the
            // no-base-URL variant of the loader.
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
        }

        // Each name field is written only when non-empty, so missing values leave the layout text
        // in place.
        if (!StringUtils.isEmpty(entity.getProjectInfo().title)) {
            tv_nameCH.setText(entity.getProjectInfo().title);//学校中文名字
        }

        if (!StringUtils.isEmpty(entity.getProjectInfo().englishTitle)) {
            tv_nameEn.setText(entity.getProjectInfo().englishTitle);//学校英文名字
        }
        if (!StringUtils.isEmpty(entity.getProjectInfo().city)) {
            tv_location.setText(entity.getProjectInfo().city);
        }

        // The type id picks the label set: "3" shows the QS rank and the school type, "12" hides
        // the rank and shows the tour period in the nature label, and any other id leaves both
        // labels unchanged.
        switch (entity.getTypeId()) {
            case "3":   //留学
                // A rank is shown only when it parses to at most 200 and is not "0", for example
                // "45" shows "QS45"; an empty value, "0" or "350" hides the label.
                if (StringUtils.isEmpty(entity.getProjectInfo().rankNumber) || entity.getProjectInfo().rankNumber.equals("0")) {
                    tv_rank.setVisibility(View.GONE);
                } else if (Integer.parseInt(entity.getProjectInfo().rankNumber) <= 200) {
                    tv_rank.setText("QS" + entity.getProjectInfo().rankNumber);

                    tv_rank.setVisibility(View.VISIBLE);
                } else {
                    tv_rank.setVisibility(View.GONE);
                }

                if (!StringUtils.isEmpty(entity.getProjectInfo().schoolTypeName)) {
                    tv_nature.setText(entity.getProjectInfo().schoolTypeName);//民办或者公办
                    tv_nature.setVisibility(View.VISIBLE);
                } else {
                    tv_nature.setVisibility(View.GONE);//民办或公办
                }
                break;
            case "12":  //游学
                tv_rank.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(entity.getProjectInfo().tourPeriod)) {
                    tv_nature.setText(entity.getProjectInfo().tourPeriod);//游学时长显示
                    tv_nature.setVisibility(View.VISIBLE);
                } else {
                    tv_nature.setVisibility(View.GONE);
                }
                break;

        }

        // The container gets the listener only after filling completes, so an early return above
        // leaves the card without one.
        ll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll:
                PushSchoolEntity entity = (PushSchoolEntity) getArguments().getSerializable(OBJ);

                // The route follows the type id, and the project id goes under "ID": "3" opens
                // "/study/detail3", "12" opens "/tour/detail2", and any other id does nothing.
                switch (entity.getTypeId()) {
                    case "3":   //留学
                        ARouter.getInstance().build("/study/detail3").withString("ID", entity.getProjectInfo().id).navigation();
                        break;
                    case "12":  //游学
                        ARouter.getInstance().build("/tour/detail2").withString("ID", entity.getProjectInfo().id).navigation();
                        break;

                }
                break;
        }
    }
}
