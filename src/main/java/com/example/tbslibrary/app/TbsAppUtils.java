/*
 * Hands X5 web-core setup to QbSdk with a callback that only logs, once when the core's init ends
 * and once to say which WebView the views will use; nothing here keeps state.
 */
package com.example.tbslibrary.app;

import android.app.Application;
import android.util.Log;

import com.tencent.smtt.sdk.QbSdk;

/** Starts the X5 web core; where it is absent the system WebView serves. */
public class TbsAppUtils {
    public static void initLibrary(Application application) {
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.i("TbsAppUtils", "X5 core init finished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i("TbsAppUtils", isX5 ? "X5 WebView in use" : "system WebView in use");
            }
        });
    }
}
