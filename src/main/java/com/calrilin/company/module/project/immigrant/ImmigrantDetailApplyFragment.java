/*
 * Reuses the introduction page's lazy rich-text loading and argument key. It differs only in
 * reporting position 1 to the activity's view pager.
 */
package com.calrilin.company.module.project.immigrant;

/**
 * Tab page of the immigration detail showing the application conditions as rich text, at position 1.
 */
public class ImmigrantDetailApplyFragment extends ImmigrantDetailIntroduceFragment {

    public static ImmigrantDetailApplyFragment newInstance(String content) {
        return with(new ImmigrantDetailApplyFragment(), content);
    }

    @Override
    int position() {
        return 1;
    }
}
