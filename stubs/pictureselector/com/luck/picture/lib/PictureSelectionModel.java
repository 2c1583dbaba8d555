// Stand-in for PictureSelector's request builder: forResult hands picking to the system gallery or camera.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.provider.MediaStore;
import android.util.Log;

import com.luck.picture.lib.engine.ImageEngine;

import java.io.File;

public class PictureSelectionModel {
    final Activity activity;
    final boolean camera;
    int maxSelectNum = 1;
    boolean compress;
    int minimumCompressSize;
    /** The camera's EXTRA_OUTPUT file. */
    File output;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * Ignored, like the other no-op settings: the system gallery or camera opens instead of
     * PictureSelector's own picker, which would apply them.
     */
    public PictureSelectionModel theme(int themeId) {
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * Only switches the system picker to multiple choice; unlike PictureSelector, nothing caps the
     * count at this number.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean preview) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    /** Pictures of at most this many KB keep their own file. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            output = new File(PictureSelector.cacheDir(activity), "IMG_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            if (maxSelectNum > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.pending = this;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            Log.w("PictureSelector", "cannot send " + intent.getAction(), e);
        }
    }
}
