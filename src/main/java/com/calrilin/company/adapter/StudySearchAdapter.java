/*
 * Binds study search results to rows whose title shows each literal occurrence of the current
 * query in the primary colour. The caller stores the query with setSearchStr before rows are
 * bound. convert reads the query for every row and passes it to matcherSearchText, which builds
 * the coloured text.
 */
package com.calrilin.company.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.utils.ResourceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StudySearchAdapter extends BaseQuickAdapter<StudySearchEntity, BaseViewHolder> {

    /**
     * The query is shared by all rows, so a new value only shows on rows bound after it is set.
     */
    private String searchStr;

    public StudySearchAdapter() {
        super(R.layout.item_study_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, StudySearchEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(matcherSearchText(ResourceUtils.getColor(R.color.colorPrimary), item.getTitle(), searchStr));
    }

    /**
     * 搜索字体变色方法
     *
     * @param color 变色的字体
     * @param text  本文内容
     * @param poi   需要修改颜色字体
     */
    public static SpannableString matcherSearchText(int color, String text, String poi) {
        SpannableString ss = new SpannableString(text);
        // Pattern.quote makes the query literal, so characters like '.' or '*' match only
        // themselves.
        Pattern pattern = Pattern.compile(Pattern.quote(poi));
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Matches do not overlap: the query "aa" in "aaa" colours only positions 0 to 2, and
            // the query "签证" in "签证办理" colours the first two characters.
            ss.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }
}
