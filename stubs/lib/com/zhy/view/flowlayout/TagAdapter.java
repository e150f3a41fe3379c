/* Stand-in for the unserved library FlowLayout: small working replacement written from this app's calls. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Makes the tag views of a TagFlowLayout from a list and holds the positions selected in advance. */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    final Set<Integer> preselected = new HashSet<>();
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * No onSelected or unSelected hooks are ever called here, unlike the FlowLayout library's
     * TagAdapter.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int position : positions) preselected.add(position);
        if (layout != null) layout.changeAdapter();
    }
}
