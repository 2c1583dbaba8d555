// Stand-in for the purewhite base library's toast helper: shows android.widget.Toast on the application.
package com.purewhite.ywc.purewhitelibrary.config;

import android.widget.Toast;

import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

public class ToastUtils {
    public static void show(String msg) {
        if (AppUtils.getApp() != null) Toast.makeText(AppUtils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    /** width and height (-2 = wrap) are the toast's natural size here. */
    public static void show(String msg, int yOffset, int gravity, int width, int height) {
        if (AppUtils.getApp() == null) return;
        Toast toast = Toast.makeText(AppUtils.getApp(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, yOffset);
        toast.show();
    }
}
