package com.calrilin.company.base;

/**
 * Listener handed to an UpdatePhotoOperate dialog; no caller in the app invokes a member of it.
 */
public interface OperateListener {
}
