package com.calrilin.company.base;

public interface UpdatePhotoOperate {
    /**
     * set the OperateListener
     * @param listener
     */
    void setOperateListener(OperateListener listener);

    /**
     * return whether the dialog is showing
     * @return
     */
    boolean isShowing();

    /**
     * show the dialog
     */
    void show();

    /**
     * dismiss the dialog
     */
    void dismiss();
}
