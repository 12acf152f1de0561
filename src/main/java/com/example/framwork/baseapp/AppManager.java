package com.example.framwork.baseapp;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities. QuickActivity adds itself in onCreate and removes itself in onDestroy.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open activity except the instances of cls.
     */
    public void finishAllActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!cls.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
