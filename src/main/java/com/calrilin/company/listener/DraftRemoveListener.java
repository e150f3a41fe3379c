/*
 * Callback that asks the listener to remove the draft at a given list position.
 */
package com.calrilin.company.listener;

public interface DraftRemoveListener {
    void removeDraft(int position);
}
