/*
 * View contract for deleting a comment message, carrying the list position from the request
 * through to the result.
 */
package com.calrilin.company.module.message.iview;

import com.calrilin.company.mvp.IBaseView;

public interface NewCommentDeleteView extends IBaseView {
    void postDelete(String id, int position);

    void onPostDelete(String result, int position);

}
