/*
 * Drives the certification screen: a photo taken or picked here is uploaded by the presenter, and
 * a successful reply opens a dialog that chooses the front or rear camera for face capture in
 * FaceActivity. Control runs from initView, to a photo button that launches PictureSelector with
 * request code 188, to onActivityResult passing the first compressed file to postphoto, to setdata
 * storing the reply and showing the dialog, and then to a camera choice that starts FaceActivity.
 * The fields type, authentication and uploadIDBean carry state between these steps. An OK result
 * from FaceActivity is passed back to this screen's caller.
 */
package com.example.society.ui.activity.certification;

import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityCertificateBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.app.AppUtils;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.window.anim.WindowAnimStyle;
import com.purewhite.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.purewhite.ywc.purewhitelibrary.window.utils.WindowPureUtils;

import java.io.File;
import java.util.List;

public class CertificateActivity extends MvpActivity<ActivityCertificateBinding, CertificatePresenter> implements CertificateContract.UiView {

    /**
     * The picker style applied to both the camera and the gallery launches; it is set in initView.
     */
    private int themeId;
    private DialogUtils cameraDialog;
    private String type;
    /**
     * Null until setdata runs; the dialog holding the camera buttons that read it is only built
     * and shown from setdata.
     */
    private UploadIDBean uploadIDBean;
    /**
     * The label forwarded to FaceActivity as "authentication"; initView sets it from the screen
     * type.
     */
    private String authentication = "";

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        // The same "home_type" value is later passed to postphoto, which uses it to choose the
        // upload endpoint. A missing extra leaves it null, and null falls into the default branch
        // both here and in the presenter.
        type = getIntent().getStringExtra("home_type");
        if ("1".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.pension_certification));
            authentication = "养老";
        } else if ("2".equals(type)) {
            mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.work_injury_certification));
            authentication = "工伤";
        } else {
            mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.exist_certification));
            authentication = "养老";
        }

    }

    @Override
    public void setdata(UploadIDBean uploadIDBean) {
        this.uploadIDBean = uploadIDBean;
        dialog();
    }

    private void dialog() {
        // The dialog is built once and reused on later setdata calls. The activity is its click
        // listener, so the dialog's front_camera, rear_camera and cancel cases are handled in
        // onClickUtils below.
        if (cameraDialog == null)
            cameraDialog = DialogUtils.builder().setContentView(R.layout.dialog_chang).setOnClickListener(this).setAnim(WindowAnimStyle.bottom_anim_window).buildDialog(getContext()).
                    setTextView(R.id.front_camera, "开启前摄像头", true).setTextView(R.id.rear_camera, "开启后摄像头", true).setTextView(R.id.cancel, "取消", true).
                    setSplace(0.8f, 0.0f);
        cameraDialog.show();
    }

    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.cancel:
                // Cancelling the camera choice closes the whole certification screen, not just the
                // dialog.
                cameraDialog.dismiss();
                finish();

                break;
            case R.id.front_camera:
                // If the reply's REGISTER_ID is null or empty, the tap launches nothing.
                if (!TextUtils.isNullorEmpty(uploadIDBean.getREGISTER_ID()))
                    skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", "2").
                            put("camera", "1").put("authentication", authentication).put("id_card", uploadIDBean).build());
                break;
            case R.id.rear_camera:
                if (!TextUtils.isNullorEmpty(uploadIDBean.getREGISTER_ID()))
                    skipActivity(FaceActivity.class, TagUtils.INTENT_FACE, BundleUtils.buidler().put("type", "2").
                            put("camera", "2").put("authentication", authentication).put("id_card", uploadIDBean).build());
                break;
            case R.id.tv_photograph:
                // The camera and the gallery both report back under request code 188, so
                // onActivityResult handles them the same way.
                PictureSelector.create(CertificateActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        // 最大图片选择数量 int
                        .maxSelectNum(1)
                        // 单选
                        .selectionMode(PictureConfig.SINGLE)
                        // 是否可预览图片 true or false
                        .previewImage(true)
                        // 是否压缩
                        .compress(true)
                        // 是否显示底部
                        .hideBottomControls(true)
                        // 小于100kb的图片不压缩
                        .minimumCompressSize(100)
                        //裁剪
                        .freeStyleCropEnabled(true)
                        .forResult(188);//结果回调onActivityResult code
                break;
            case R.id.tv_photo_album:
                PictureSelector.create(CertificateActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        // 最大图片选择数量 int
                        .maxSelectNum(1)
                        // 单选
                        .selectionMode(PictureConfig.SINGLE)
                        // 是否可预览图片 true or false
                        .previewImage(true)
                        // 是否压缩
                        .compress(true)
                        // 是否显示底部
                        .hideBottomControls(true)
                        .isCamera(false)
                        // 小于100kb的图片不压缩
                        .minimumCompressSize(100)
                        //裁剪
                        .freeStyleCropEnabled(true)
                        .forResult(188);//结果回调onActivityResult code
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // With maxSelectNum(1), at most one item comes back, and only its compressed path
                // is used.
                if (selectList.size() != 0) {
                    // The stored UserId is what the presenter sends as REGISTER_ID. If it is null
                    // or empty, saved preferences are cleared and the app is closed instead of
                    // uploading.
                    if (TextUtils.isNullorEmpty(SpUtils.builder(false).getString("UserId"))) {
                        SpUtils.builder(true).clear().build(true);
                        AppUtils.closeApp();
                        finish();
                    } else {
                        mPresenter.postphoto(type, SpUtils.builder(false).getString("UserId"), new File(selectList.get(0).getCompressPath()));
                    }

                }
                break;
            // On a successful face capture, the OK result is relayed to whoever started this
            // screen, which then closes. Any other result code leaves the screen open.
            case TagUtils.INTENT_FACE:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lazily built dialog, which is still null if setdata never ran.
        WindowPureUtils.onDialogDestory(cameraDialog);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_certificate;
    }
}
