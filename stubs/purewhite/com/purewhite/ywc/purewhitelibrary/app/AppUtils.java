// Stand-in for the purewhite base library's app holder: keeps the Application and closes cached activities.
package com.purewhite.ywc.purewhitelibrary.app;

import android.app.Application;

import com.purewhite.ywc.purewhitelibrary.util.CacheActivity;

public class AppUtils {
    private static Application app;

    public static void initLibrary(Application application, String baseUrl, int designWidth) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }

    public static void closeApp() {
        CacheActivity.finishAll();
    }
}
