/*
 * Shows one promoted item card for immigration, overseas property or overseas study. The title
 * argument decides which kind it is, and it must be "优选移民", "海外置业" or "海外留学". A newInstance
 * overload stores the title and a matching entity in the arguments. initView then picks a layout
 * by title, and setContentView inflates it and binds the views it has. init fills them the first
 * time the fragment becomes visible, and a tap on the image opens that entity's detail route. Each
 * step compares the title again, so the title and the entity type must agree.
 */
package com.calrilin.company.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class PowerPushFragment extends LazyFragment implements View.OnClickListener {
    /**
     * Argument key shared by all three entity types; readers cast the stored value according to
     * the title, so a mismatched pair fails on the cast.
     */
    private static final String OBJ = "object";
    /**
     * Argument key for the title string, which selects the layout, the bound views, how the views
     * are filled and the detail route.
     */
    private static final String KEY = "title";

    private RoundedImageView iv;
    private TextView tv_title, tv_identity, tv_serviceMoney, tv_handleTimeValue, tv_investmentValue, tv_describe, tv_labOne, tv_labTwo, tv_labThree, tv_labFour;

    /**
     * The entity is read back as ImmigrantEntity only when the title is "优选移民".
     */
    public static PowerPushFragment newInstance(String  title, ImmigrantEntity entity) {
        Bundle args = new Bundle();
        args.putString(KEY, title);
        args.putSerializable(OBJ, entity);
        PowerPushFragment fragment = new PowerPushFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The entity is read back as HouseEntity only when the title is "海外置业".
     */
    public static PowerPushFragment newInstance(String  title, HouseEntity entity) {
        Bundle args = new Bundle();
        args.putString(KEY, title);
        args.putSerializable(OBJ, entity);
        PowerPushFragment fragment = new PowerPushFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The entity is read back as StudyEntity only when the title is "海外留学".
     */
    public static PowerPushFragment newInstance(String  title, StudyEntity entity) {
        Bundle args = new Bundle();
        args.putString(KEY, title);
        args.putSerializable(OBJ, entity);
        PowerPushFragment fragment = new PowerPushFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each title gets its own card layout; a title other than the three literals makes no
        // setContentView call here.
        if (getArguments().getString(KEY).equals("优选移民")) {
            setContentView(R.layout.item_immigrant);
        } else if (getArguments().getString(KEY).equals("海外置业")) {
            setContentView(R.layout.item_house);
        } else if (getArguments().getString(KEY).equals("海外留学")) {
            setContentView(R.layout.item_study);
        }
    }

    @Override
    protected void setContentView(int id) {
        // Inflated with a null parent, so the layout_* attributes of the layout's root are not
        // applied; the result goes into the inherited mContentView.
        mContentView = LayoutInflater.from(getActivity()).inflate(id, null);
        iv = (RoundedImageView) mContentView.findViewById(R.id.iv);
        tv_title = (TextView) mContentView.findViewById(R.id.tv_title);
        tv_describe = (TextView) mContentView.findViewById(R.id.tv_describe);
        tv_serviceMoney = (TextView) mContentView.findViewById(R.id.tv_serviceMoney);

        // Only views that exist in the chosen layout are looked up: immigration gets three value
        // fields, house four labels and study two labels, so fields for the other kinds stay null.
        if (getArguments().getString(KEY).equals("优选移民")) {
            tv_identity = (TextView) mContentView.findViewById(R.id.tv_identity);
            tv_handleTimeValue = (TextView) mContentView.findViewById(R.id.tv_handleTimeValue);
            tv_investmentValue = (TextView) mContentView.findViewById(R.id.tv_investmentValue);
        } else if (getArguments().getString(KEY).equals("海外置业")) {
            tv_labOne = (TextView) mContentView.findViewById(R.id.tv_labOne);
            tv_labTwo = (TextView) mContentView.findViewById(R.id.tv_labTwo);
            tv_labThree = (TextView) mContentView.findViewById(R.id.tv_labThree);
            tv_labFour = (TextView) mContentView.findViewById(R.id.tv_labFour);
        } else if (getArguments().getString(KEY).equals("海外留学")) {
            tv_labOne = (TextView) mContentView.findViewById(R.id.tv_labOne);
            tv_labTwo = (TextView) mContentView.findViewById(R.id.tv_labTwo);
        }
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
        // Checks the inherited isFirst flag rather than the isFirstVisible parameter; this class
        // only ever sets the flag to false, so init runs once and later visibility changes do not
        // reload the image or texts.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    /**
     * Depends on setContentView having bound the views for the same title, because each branch
     * writes only to views bound for that title.
     */
    public void init() {

        if (getArguments().getString(KEY).equals("优选移民")) {
            ImmigrantEntity entity = (ImmigrantEntity) getArguments().getSerializable(OBJ);

            GlideUtil.loadUrlCustomError(mContext, entity.getImgUrl(), iv, R.drawable.icon_no_data);//图片
            tv_title.setText(entity.getTitle());//标题

            tv_handleTimeValue.setText(entity.getHandlePeriod());
            tv_investmentValue.setText(entity.getMoneyRequired());
            tv_identity.setText(entity.getIdentity());
            // The service charge is shown after the literal prefix "服务费".
            tv_serviceMoney.setText("服务费" + entity.getServiceCharge());
            tv_describe.setText(entity.getResume());

        } else if (getArguments().getString(KEY).equals("海外置业")) {
            HouseEntity entity = (HouseEntity) getArguments().getSerializable(OBJ);

            // The house image URL comes from the imgUrl field of the object returned by
            // getFjImages, not from a direct getter.
            GlideUtil.loadUrlCustomError(mContext, entity.getFjImages().imgUrl, iv, R.drawable.icon_no_data);//图片
            tv_title.setText(entity.getTitle());//标题
            tv_serviceMoney.setText("服务费" + entity.getServiceCharge());
            tv_describe.setText(entity.getResume());
            // Label one is written only when the message is non-null; otherwise it keeps the text
            // from the layout.
            if (entity.getPropertyLimitMsg() != null) {
                tv_labOne.setText(entity.getPropertyLimitMsg());
            }

            tv_labTwo.setText(entity.getBargainStandard());
            tv_labThree.setText(entity.getFeature());
            tv_labFour.setText(entity.getBargainTime());

        }  else if (getArguments().getString(KEY).equals("海外留学")) {
            StudyEntity entity = (StudyEntity) getArguments().getSerializable(OBJ);

            GlideUtil.loadUrlCustomError(mContext, entity.getImgUrl(), iv, R.drawable.icon_no_data);//图片
            tv_title.setText(entity.getTitle());//标题
            tv_serviceMoney.setText("服务费" + entity.getServiceCharge());
            tv_describe.setText(entity.getResume());

            // An empty honor title hides the label with GONE, so it takes no space in the row.
            if (!StringUtils.isEmpty(entity.getHonorTitle())) {
                tv_labOne.setText(entity.getHonorTitle());
                tv_labOne.setVisibility(View.VISIBLE);
            } else {
                tv_labOne.setVisibility(View.GONE);
            }

            if (!StringUtils.isEmpty(entity.getEducationType())) {
                // Maps the education code to a level name, for example "3" gives "高中"; codes
                // outside "1" to "5", or an empty value, leave the label as it was.
                switch (entity.getEducationType()) {
                    case "1"://小学
                        tv_labTwo.setText("小学");
                        break;
                    case "2"://初中
                        tv_labTwo.setText("初中");
                        break;
                    case "3"://高中
                        tv_labTwo.setText("高中");
                        break;
                    case "4"://大学
                        tv_labTwo.setText("大学");
                        break;
                    case "5"://研究生
                        tv_labTwo.setText("研究生");
                        break;
                }
            }

        }

        // The click listener is attached only after the data is filled, so taps open details only
        // once init has run.
        iv.setOnClickListener(this);
    }

    @Override
    public void onError(String e) {
        super.onError(e);
    }

    @Override
    public void goLogin() {
        super.goLogin();
    }

    @Override
    public void onClick(View v) {
        // Only the image is handled; the title picks the route, and the entity id goes under "ID",
        // for example a house opens "/house/detail2".
        switch (v.getId()) {
            case R.id.iv:
                if (getArguments().getString(KEY).equals("优选移民")) {
                    ImmigrantEntity entity = (ImmigrantEntity) getArguments().getSerializable(OBJ);
                    ARouter.getInstance().build("/immigrant/detail").withString("ID", entity.getId()).navigation();
                } else if (getArguments().getString(KEY).equals("海外置业")) {
                    HouseEntity entity = (HouseEntity) getArguments().getSerializable(OBJ);
                    ARouter.getInstance().build("/house/detail2").withString("ID", entity.getId()).navigation();
                } else if (getArguments().getString(KEY).equals("海外留学")) {
                    StudyEntity entity = (StudyEntity) getArguments().getSerializable(OBJ);
                    ARouter.getInstance().build("/study/detail3").withString("ID", entity.getId()).navigation();
                }

                break;
        }
    }

}
