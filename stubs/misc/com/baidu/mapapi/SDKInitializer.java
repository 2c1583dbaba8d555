// Stand-in for Baidu map SDK's initializer: no map service is reached here, so it only records the settings.
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context context) {
        Log.i("SDKInitializer", "map SDK stand-in ready");
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
        Log.i("SDKInitializer", "coordinate type " + coordType);
    }
}
