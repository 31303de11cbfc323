/*
 * One shared INSTANCE holds the list for the whole process. Callers wrap each activity in a
 * WeakReference when adding it, and removal matches entries by the activity they point to.
 */
package com.ml512.common.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The live activities in creation order, held weakly.
 */
public class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * There is no duplicate check; adding the same activity twice leaves two entries, and
     * removeActivity drops both.
     */
    public void addActivity(WeakReference<Activity> activity) {
        activities.add(activity);
    }

    /**
     * Removes the entry of the same activity (and any entry whose activity is gone).
     */
    public void removeActivity(WeakReference<Activity> activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            // Compares the activities themselves by identity, so a different WeakReference to the
            // same activity still matches.
            if (a == null || a == activity.get()) {
                it.remove();
            }
        }
    }
}
