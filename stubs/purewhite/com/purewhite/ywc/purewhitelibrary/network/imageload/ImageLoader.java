// Stand-in for the purewhite base library's image loader: decodes a local file into an ImageView; one that can't be decoded leaves the view as it is.
package com.purewhite.ywc.purewhitelibrary.network.imageload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageLoader {
    public static ImageLoader newInstance() {
        return new ImageLoader();
    }

    public void init(ImageView imageView, String path) {
        if (imageView == null || path == null) return;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        decode(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 2048) o.inSampleSize *= 2;
        Bitmap bitmap = decode(path, o);
        if (bitmap != null) imageView.setImageBitmap(bitmap);
    }

    private static Bitmap decode(String path, BitmapFactory.Options o) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, o);
        } catch (IOException e) {
            return null;
        }
    }
}
