package com.example.society.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/** Wraps the location client for the app; BaseApp builds one from the application context. */
public class LocationService {
    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context);
    }

    public void registerListener(BDAbstractLocationListener listener) {
        // A null listener is ignored.
        if (listener != null) client.registerLocationListener(listener);
    }

    public void start() {
        // start and stop check isStarted first, so repeated calls have no further effect.
        if (!client.isStarted()) client.start();
    }

    public void stop() {
        if (client.isStarted()) client.stop();
    }
}
