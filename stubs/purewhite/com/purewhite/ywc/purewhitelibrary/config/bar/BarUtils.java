// Stand-in for the purewhite base library's status bar config: an ARGB colour, or a transparent bar for style codes (e.g. 6).
package com.purewhite.ywc.purewhitelibrary.config.bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class BarUtils {
    private Activity activity;
    private int statusBar;

    public static BarUtils obtianBarConfig() {
        return new BarUtils();
    }

    public BarUtils with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public BarUtils setStatusBar(int statusBar) {
        this.statusBar = statusBar;
        return this;
    }

    public void build() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if ((statusBar >>> 24) != 0) {
            window.setStatusBarColor(statusBar);
        } else {
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
