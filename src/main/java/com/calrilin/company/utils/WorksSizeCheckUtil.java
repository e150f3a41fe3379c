/*
 * Enables a button only while every registered EditText holds non-blank text, rechecking after
 * each edit. One static listener, set through setChangeListener, is told the result of every check
 * from every textChangeListener instance.
 */
package com.calrilin.company.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.calrilin.company.listener.IEditTextChangeListener;

/**
 * 监听多个输入框是否都有内容
 */
public class WorksSizeCheckUtil {
    /**
     * Shared by all textChangeListener instances; setting it replaces the previous listener for
     * all of them.
     */
    private static IEditTextChangeListener mChangeListener;

    public static void setChangeListener(IEditTextChangeListener changeListener) {
        mChangeListener = changeListener;
    }

    public static class textChangeListener {
        private final TextView button;
        private EditText[] editTexts;

        public textChangeListener(TextView button) {
            this.button = button;
        }

        public textChangeListener addAllEditText(EditText... editTexts) {
            this.editTexts = editTexts;
            // One watcher serves every field, since check looks at all fields whatever changed.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    check();
                }
            };
            for (EditText editText : editTexts) {
                editText.addTextChangedListener(watcher);
            }
            // Runs once right away, so the button starts in the right state before any typing.
            check();
            return this;
        }

        private void check() {
            boolean all = true;
            for (EditText editText : editTexts) {
                // Trim means whitespace-only input counts as empty. With no EditTexts at all, all
                // stays true and the button is enabled.
                if (editText.getText().toString().trim().isEmpty()) {
                    all = false;
                }
            }
            button.setEnabled(all);
            if (mChangeListener != null) {
                mChangeListener.textChange(all);
            }
        }
    }
}
