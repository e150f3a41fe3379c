/*
 * Keeps one process-wide stack of live activities. BaseActivity pushes each page in onCreate and
 * removes it in onDestroy, and finishActivity drops a page and finishes it in one call.
 */
package com.calrilin.company.base;

import android.app.Activity;

import java.util.Stack;

/**
 * 已打开页面的栈
 */
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Activity activity) {
        // A null argument is ignored, and removing an activity that isn't in the stack changes
        // nothing.
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }
}
