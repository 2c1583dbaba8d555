// Stand-in for PictureSelector: opens the device's gallery or camera and turns the answer into LocalMedia files.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The last request sent with forResult. */
    static PictureSelectionModel pending;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored and the system picker is always asked for images, whereas
     * PictureSelector would use it to choose images, video or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The pictures of the last request's answer; empty when it was cancelled or gave nothing. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // The pictures come from the request saved by forResult, not from the Intent's extras as
        // in PictureSelector; for the camera, data is not read at all.
        PictureSelectionModel m = pending;
        if (m == null) return result;
        List<File> files = new ArrayList<>();
        if (m.camera) {
            if (m.output != null && m.output.length() > 0) files.add(m.output);
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) files.add(readable(m.activity, clip.getItemAt(i).getUri()));
            } else if (data.getData() != null) {
                files.add(readable(m.activity, data.getData()));
            }
        }
        for (File f : files) {
            if (f == null) continue;
            String path = f.getAbsolutePath();
            boolean big = m.compress && f.length() > m.minimumCompressSize * 1024L;
            result.add(new LocalMedia(path, big ? compress(m.activity, f) : path));
        }
        return result;
    }

    static File cacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** A file:// picture as it is; a content:// one copied into the cache dir under its own name. */
    private static File readable(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) {
            File f = new File(uri.getPath());
            return f.canRead() ? f : null;
        }
        String name = null;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) name = c.getString(0);
        } catch (RuntimeException e) {
            Log.w("PictureSelector", "no name for " + uri, e);
        }
        if (name == null) name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) name = "IMG_" + System.currentTimeMillis() + ".jpg";
        File out = new File(cacheDir(context), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return out;
        } catch (Exception e) {
            Log.w("PictureSelector", "cannot read " + uri, e);
            return null;
        }
    }

    /** A JPEG re-encoded at quality 60 in the cache dir's compress folder, under the picture's own name. */
    private static String compress(Context context, File f) {
        Bitmap bitmap;
        try (InputStream in = new FileInputStream(f)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) return f.getAbsolutePath();
        File dir = new File(cacheDir(context), "compress");
        File out = new File(dir, f.getName());
        dir.mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            return out.getAbsolutePath();
        } catch (Exception e) {
            Log.w("PictureSelector", "cannot compress " + f, e);
            return f.getAbsolutePath();
        } finally {
            bitmap.recycle();
        }
    }
}
