// Stand-in for the purewhite base library's network helper: OkHttp requests whose callbacks run on the main thread.
package com.purewhite.ywc.purewhitelibrary.network;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One shared client; the default ProxySelector follows the JVM's http.proxyHost/http.proxyPort.
 * Callbacks are dropped once the passed context is a destroyed activity.
 */
public class OkNetUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .dispatcher(new Dispatcher(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), r -> {
                        Thread t = new Thread(r, "OkNetUtils");
                        t.setDaemon(true);
                        return t;
                    })))
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public static <T> void get(Context context, String url, Map<String, String> params, OkCallBack<T> callBack) {
        send(context, callBack, () -> {
            HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
            if (params != null) params.forEach((k, v) -> b.addQueryParameter(k, v == null ? "" : v));
            return new Request.Builder().url(b.build()).get().build();
        });
    }

    public static <T> void postForm(Context context, String url, Map<String, String> params, OkCallBack<T> callBack) {
        send(context, callBack, () -> {
            FormBody.Builder b = new FormBody.Builder();
            if (params != null) params.forEach((k, v) -> b.add(k, v == null ? "" : v));
            return new Request.Builder().url(url).post(b.build()).build();
        });
    }

    public static <T> void postForm(Context context, String url, Map<String, String> params, String fileKey,
                                    Map<String, File> files, OkCallBack<T> callBack) {
        postFormAddHeaders(context, url, params, null, fileKey, files, callBack);
    }

    public static <T> void postFormAddHeaders(Context context, String url, Map<String, String> params, Map<String, String> headers,
                                              String fileKey, Map<String, File> files, OkCallBack<T> callBack) {
        send(context, callBack, () -> {
            MultipartBody.Builder b = form(params);
            if (files != null) files.forEach((name, f) -> b.addFormDataPart(fileKey, name, fileBody(f)));
            Request.Builder r = new Request.Builder().url(url).post(b.build());
            if (headers != null) headers.forEach(r::addHeader);
            return r.build();
        });
    }

    public static <T> void postFormMore(Context context, String url, Map<String, String> params, Map<String, File> files,
                                        OkCallBack<T> callBack) {
        send(context, callBack, () -> {
            MultipartBody.Builder b = form(params);
            if (files != null) files.forEach((part, f) -> b.addFormDataPart(part, f.getName(), fileBody(f)));
            return new Request.Builder().url(url).post(b.build()).build();
        });
    }

    private static MultipartBody.Builder form(Map<String, String> params) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) params.forEach((k, v) -> b.addFormDataPart(k, v == null ? "" : v));
        return b;
    }

    private static RequestBody fileBody(File f) {
        String type = URLConnection.guessContentTypeFromName(f.getName());
        return RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f);
    }

    private static <T> void send(Context context, OkCallBack<T> cb, Callable<Request> request) {
        Handler main = new Handler(Looper.getMainLooper());
        post(main, context, cb::onBefore);
        Request req;
        try {
            req = request.call();
        } catch (Exception e) {
            post(main, context, () -> finish(cb, null, e));
            return;
        }
        CLIENT.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(main, context, () -> finish(cb, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + response.message());
                    String s = body == null ? "" : body.string();
                    post(main, context, () -> finish(cb, s, null));
                } catch (IOException e) {
                    post(main, context, () -> finish(cb, null, e));
                }
            }
        });
    }

    private static <T> void finish(OkCallBack<T> cb, String body, Exception error) {
        if (error == null) {
            try {
                cb.onSuccess(cb.parse(body));
            } catch (Exception e) {
                cb.onFail(e);
            }
        } else {
            cb.onFail(error);
        }
        cb.onAfter();
    }

    private static void post(Handler main, Context context, Runnable r) {
        main.post(() -> {
            if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) r.run();
        });
    }
}
