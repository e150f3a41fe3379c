/*
 * Callback reporting whether text is being edited, passed as a boolean flag.
 */
package com.calrilin.company.listener;

public interface IEditTextChangeListener {
    void textChange(boolean isEditText);
}
