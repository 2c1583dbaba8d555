// Stand-in for the purewhite base library's SharedPreferences helper (file "pure_sp").
package com.purewhite.ywc.purewhitelibrary.config.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

public class SpUtils {
    private final SharedPreferences sp = AppUtils.getApp().getSharedPreferences("pure_sp", Context.MODE_PRIVATE);
    private SharedPreferences.Editor editor;

    public static SpUtils builder(boolean edit) {
        return new SpUtils();
    }

    private SharedPreferences.Editor editor() {
        if (editor == null) editor = sp.edit();
        return editor;
    }

    public SpUtils put(String key, String value) {
        editor().putString(key, value);
        return this;
    }

    public SpUtils clear() {
        editor().clear();
        return this;
    }

    public void build(boolean commit) {
        if (commit) editor().commit();
        else editor().apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }
}
