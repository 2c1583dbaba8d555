// Stand-in for the purewhite base library's Bundle builder.
package com.purewhite.ywc.purewhitelibrary.config.bundle;

import android.os.Bundle;

import java.io.Serializable;

public class BundleUtils {
    private final Bundle bundle = new Bundle();

    public static BundleUtils buidler() {
        return new BundleUtils();
    }

    public BundleUtils put(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public BundleUtils put(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public BundleUtils put(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
