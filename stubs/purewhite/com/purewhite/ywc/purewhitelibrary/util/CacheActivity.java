// Stand-in for the purewhite base library's activity cache: remembers activities so they can all be finished.
package com.purewhite.ywc.purewhitelibrary.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CacheActivity {
    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    public static void addActivity(Activity activity) {
        ACTIVITIES.removeIf(r -> r.get() == null || r.get() == activity);
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    public static void finishAll() {
        for (WeakReference<Activity> r : new ArrayList<>(ACTIVITIES)) {
            Activity a = r.get();
            if (a != null && !a.isFinishing()) a.finish();
        }
        ACTIVITIES.clear();
    }
}
