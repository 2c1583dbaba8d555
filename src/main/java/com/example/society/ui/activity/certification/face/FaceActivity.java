/*
 * Runs the face step of certification. initView reads the extras type, camera, authentication and
 * the ID reply, then opens the camera at once. A captured photo is shown and handed to the
 * presenter with REGISTER_ID, TYPE and FACADEID taken from the ID reply. The presenter answers
 * through setdata: "1" opens CertificateSuccessActivity under REQUEST_SUCCESS. When that screen
 * returns RESULT_OK, this one passes RESULT_OK up to its caller and finishes. Any other answer
 * asks for a retake, which tv_take starts again.
 */
package com.example.society.ui.activity.certification.face;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityFaceBinding;
import com.example.society.ui.activity.certification.face.success.CertificateSuccessActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Face step of a certification: takes a face photo with the device camera ("camera" extra "1"
 * front, "2" rear) and sends it with the ID upload's REGISTER_ID and FACADEID for comparison.
 */
public class FaceActivity extends MvpActivity<ActivityFaceBinding, FacePresenter> implements FaceContract.UiView {

    /**
     * The two request codes let onActivityResult tell the success screen's return from the
     * camera's.
     */
    private static final int REQUEST_SUCCESS = 1;
    private static final int REQUEST_CAMERA = 188;
    private String type, camera, authentication;
    /**
     * Filled from the intent in initView; without it a camera result is dropped before any upload.
     */
    private UploadIDBean uploadIDBean;
    /**
     * Replaced on each takePhoto, so the checks after capture look only at the latest shot.
     */
    private File file;

    @Override
    protected int getLayout() {
        return R.layout.activity_face;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("人脸认证");
        type = getIntent().getStringExtra("type");
        camera = getIntent().getStringExtra("camera");
        authentication = getIntent().getStringExtra("authentication");
        uploadIDBean = (UploadIDBean) getIntent().getSerializableExtra(TagUtils.ID_CARD);
        takePhoto();
    }

    private void takePhoto() {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache is used instead.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        // A millisecond timestamp gives each take a new file name, so an earlier photo's length
        // cannot pass the empty check.
        file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // Only "1" selects the front camera; null or any other value asks for facing 0. These
        // extras are not among the documented ACTION_IMAGE_CAPTURE extras, so the camera app
        // decides whether to honour them.
        if ("1".equals(camera)) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    .putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
                    .putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        } else {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        }
        // If no app handles ACTION_IMAGE_CAPTURE the exception is caught and toasted; the screen
        // stays open so tv_take can try again.
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA) {
            // Cancelling, an empty file (the camera wrote nothing to EXTRA_OUTPUT) or missing ID
            // data ends here silently, leaving the screen open for a retake.
            if (resultCode != RESULT_OK || file == null || file.length() == 0 || uploadIDBean == null) return;
            ImageLoader.newInstance().init(mDataBinding.ivFace, file.getAbsolutePath());
            mDataBinding.tvTip.setText("正在认证，请稍候");
            Map<String, String> map = new HashMap<>();
            map.put("REGISTER_ID", uploadIDBean.getREGISTER_ID());
            map.put("TYPE", type);
            map.put("FACADEID", uploadIDBean.getData().getFACADEID());
            // The ID reply and the file go along with the form, so the presenter has all four
            // inputs in one call.
            mPresenter.sendimage(authentication, map, uploadIDBean, file);
        } else if (requestCode == REQUEST_SUCCESS && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setdata(String result) {
        // "1".equals also handles a null result, which counts as a failure like any other value.
        if ("1".equals(result)) {
            mDataBinding.tvTip.setText("认证成功");
            skipActivity(CertificateSuccessActivity.class, REQUEST_SUCCESS, null);
        } else {
            mDataBinding.tvTip.setText("认证未通过，请重新拍照");
        }
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_take://重新拍照
                takePhoto();
                break;
            default:
                break;
        }
    }
}
