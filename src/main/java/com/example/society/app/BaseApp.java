/*
 * Prepares process-wide services when the application process starts. It adds multidex support,
 * initialises two library modules, creates the location service and the vibrator handle, sets up
 * the map SDK with BD09LL coordinates and starts the push SDK. Screens reach the public fields
 * through the Application instance and the static liveness fields directly, so these must be ready
 * before any screen uses them. getLocalVersion is a separate static helper that reads the
 * installed version name.
 */
package com.example.society.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Vibrator;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.example.society.utils.LocationService;
import com.example.tbslibrary.app.TbsAppUtils;
import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseApp extends Application {
    /**
     * Static and mutable, so one list is shared by the whole process: it starts empty, and
     * anything added by one caller is seen by every other reader.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
    public static boolean isLivenessRandom = false;

    public LocationService locationService;
    public Vibrator mVibrator;
    private String uri = "http://www.app-portal.example";

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        initPure();
        initTbs();
        //百度定位文件
        locationService = new LocationService(getApplicationContext());
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        // The map SDK is initialised before setCoordType runs, so the coordinate setting is
        // applied to an SDK that has already started.
        SDKInitializer.initialize(getApplicationContext());
        //设置百度地图使用的坐标类型
        SDKInitializer.setCoordType(CoordType.BD09LL);

        //极光推送
        JPushInterface.setDebugMode(true);    // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);            // 初始化 JPush


    }

    private void initTbs() {
        TbsAppUtils.initLibrary(this);
    }

    private void initPure() {
        AppUtils.initLibrary(this, uri, 375);
    }

    /**
     * 获取当前本地apk的版本
     */
    public static String getLocalVersion(Context context) {
        // This value is returned unchanged when the package lookup throws, so a failed lookup
        // still gives the caller a version string.
        String localVersion = "1.0";
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            localVersion = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localVersion;
    }


}
