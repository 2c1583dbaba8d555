/*
 * Adapter giving the picture selector a way to show images. One shared instance is returned by
 * createGlideEngine. The private constructor stops any other instance from being made. loadImage
 * ignores the context and passes the url and target view to ImageLoader.
 */
package com.example.society.image;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

/** The picture selector's image engine, loading local pictures through ImageLoader. */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        ImageLoader.newInstance().init(imageView, url);
    }
}
