/*
 * Base for each single-choice question of the assessment flow. onCreate finds the views, shows the
 * subclass's question, prepares the presenter and asks the subclass to load its options. The reply
 * reaches onGetSpeciesList, which builds a selectable adapter only for a non-empty list. The
 * confirm button reads that adapter's selection, joins the ids and gives them to the subclass's
 * next().
 */
package com.calrilin.company.module.testevaluation;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.module.testevaluation.adapter.EvaluationSpeciesSelectAdapter;
import com.calrilin.company.module.testevaluation.iview.SpeciesDataView;
import com.calrilin.company.module.testevaluation.presenter.SpeciesDataPresenter;
import com.calrilin.company.utils.ToastUtil;

import java.util.List;

/**
 * One assessment question in YasiActivity's form: the server's options in a single-choice list, and
 * a confirm button that refuses to go on with nothing chosen. The views are found here for every
 * step; LikeCountryActivity_ViewBinding binds the same three fields for the first step.
 */
public abstract class EvaluationStepActivity extends BaseActivity implements SpeciesDataView {

    RelativeLayout include_title_rl;
    RecyclerView recyclerView;
    TextView tv_ok;

    /**
     * Protected, and ready before loadOptions runs, so a subclass request always has a presenter
     * with its viewer set.
     */
    protected SpeciesDataPresenter speciesDataPresenter;
    /**
     * Stays null until a non-empty option list arrives; the confirm handler treats null as nothing
     * chosen.
     */
    private EvaluationSpeciesSelectAdapter evaluationSpeciesSelectAdapter;

    /** The question shown above the options. */
    protected abstract String question();

    /** Requests the options; they arrive in onGetSpeciesList. */
    protected abstract void loadOptions();

    /** Goes on with the chosen option ids joined by commas, e.g. "3,7". */
    protected abstract void next(String selectedIds);

    @Override
    public int generateLayout() {
        return R.layout.activity_evaluation_step;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(R.string.testevaluation_title, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        include_title_rl = findViewById(R.id.include_title_rl);
        recyclerView = findViewById(R.id.recyclerView);
        tv_ok = findViewById(R.id.tv_ok);
        tv_ok.setOnClickListener(this::onViewClicked);
        ((TextView) findViewById(R.id.tv_question)).setText(question());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        speciesDataPresenter = new SpeciesDataPresenter();
        speciesDataPresenter.setViewer(this);
        // Must come after the presenter is set up, since subclasses call getSpeciesList, which
        // uses it.
        loadOptions();
    }

    public void onViewClicked(View view) {
        // Both a missing adapter (no options loaded, or an empty reply) and an empty selection
        // lead to the toast below, and next() is not called.
        if (evaluationSpeciesSelectAdapter != null && evaluationSpeciesSelectAdapter.getSelectedList().size() > 0) {
            StringBuilder ids = new StringBuilder();
            for (SpeciesEntity entity : evaluationSpeciesSelectAdapter.getSelectedList()) {
                // The comma goes only before the second and later ids: ids 3 then 7 build "3",
                // then ",7".
                if (ids.length() > 0) ids.append(",");
                ids.append(entity.getId());
            }
            next(ids.toString());
        } else {
            ToastUtil.showToast(R.string.toast_select_test);
        }
    }

    @Override
    public void getSpeciesList(String speciesIds) {
        speciesDataPresenter.getSpeciesList(speciesIds);
    }

    @Override
    public void onGetSpeciesList(List<SpeciesEntity> list) {
        // With a null or empty list no adapter is set, so the list stays blank and confirm keeps
        // showing the toast.
        if (list != null && list.size() > 0) {
            evaluationSpeciesSelectAdapter = new EvaluationSpeciesSelectAdapter(this, list, 1, "BUSINESS_TYPE_TEST_IMMIGRANT");
            // Single choice: checking another option first clears the one chosen before.
            evaluationSpeciesSelectAdapter.setOnItemCheckListener((position, item, selectedItemCount) -> {
                List<SpeciesEntity> selected = evaluationSpeciesSelectAdapter.getSelectedList();
                // When the checked item is not among those already selected, the earlier selection
                // is emptied and the rows redrawn; the listener returns true in every case.
                if (!evaluationSpeciesSelectAdapter.containsThisImg(item, selected)) {
                    selected.clear();
                    evaluationSpeciesSelectAdapter.notifyDataSetChanged();
                }
                return true;
            });
            recyclerView.setAdapter(evaluationSpeciesSelectAdapter);
        }
    }
}
