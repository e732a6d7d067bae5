/*
 * Lazily created singleton that keeps the open activities in a list. BaseActivity adds itself on
 * create and removes itself on destroy.
 */
package com.tellarix.yuanqi.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的页面，exitApp 关闭全部
 */
public class CmActivityManager {

    private static CmActivityManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static CmActivityManager getInstance() {
        if (instance == null) {
            instance = new CmActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void exitApp() {
        // Loops over a copy so that a removeActivity during the loop cannot disturb iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // Cleared right away, because each activity's onDestroy runs later.
        activities.clear();
    }
}
