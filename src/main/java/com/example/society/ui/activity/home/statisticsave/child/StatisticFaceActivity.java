/*
 * Shows the name and ID number from the bean passed in the intent. The user then picks a face
 * image and enters a phone number, and both images are submitted with those fields. The ID image
 * path comes in as "photo_photo", and the face image is kept in selectList from result 188. A
 * successful reply finishes with RESULT_OK, which closes the previous screen as well.
 */
package com.example.society.ui.activity.home.statisticsave.child;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.base.home.StatisticFaceBean;
import com.example.society.databinding.ActivityStatisticFaceBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.File;
import java.util.List;

public class StatisticFaceActivity extends MvpActivity<ActivityStatisticFaceBinding, StatisticFacePresenter> implements
        StatisticFaceContract.UiView {


    private int themeId;
    private List<LocalMedia> selectList;
    /**
     * Read from the "id_card" extra in initView. It is used both for display and as the source of
     * NAME and IDCARD on submit.
     */
    private UploadIDBean uploadIDBean;
    private String photophoto = "";

    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        uploadIDBean = (UploadIDBean) getIntent().getSerializableExtra("id_card");
        photophoto = getIntent().getStringExtra("photo_photo");
        mDataBinding.titleBarLayout.centerText.setText(R.string.statistic_save);
        // Assumes the bean and its data are present. Without them this line throws before the
        // screen is usable.
        mDataBinding.tvName.setText(uploadIDBean.getData().getNAME());
        mDataBinding.tvIdcard.setText(uploadIDBean.getData().getIDCARD());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statistic_face;
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            // Unlike the first screen, isCamera(true) lets the gallery also offer capture from the
            // camera.
            case R.id.img://选择图片 人脸照片
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)//主题
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1) // 最大图片选择数量int
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选int
                        .isCamera(true)
                        .previewImage(true)// 是否可预览图片boolean
                        .compress(true) //是否压缩boolean
                        .hideBottomControls(true)
                        .minimumCompressSize(100)
                        .freeStyleCropEnabled(true)
                        .forResult(188);//结果回调
                break;
            case R.id.tv_submit:
                String number = mDataBinding.etPhonenumber.getText().toString();
                // Submit needs a non-empty phone number and a picked face image. Otherwise it only
                // shows a toast asking for complete information.
                if (TextUtils.isNullorEmpty(number)||selectList==null||selectList.isEmpty()) {
                    ToastUtils.show("请填写完整信息", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                } else {
                    // Argument order is bean, ID image (the facade parameter), phone number, then
                    // face image. It must match the contract's parameter order.
                    mPresenter.postphoto(uploadIDBean, new File(photophoto), number, new File(selectList.get(0).getCompressPath()));
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
                // A cancelled or empty result keeps the earlier face choice and its preview,
                // because selectList is replaced only when something was picked.
                if (picked != null && picked.size() != 0) {
                    selectList = picked;
                    ImageLoader.newInstance().init(mDataBinding.img, selectList.get(0).getCompressPath());
                }
                break;
        }
    }

    @Override
    public void setdata(StatisticFaceBean.DataBean dataBean) {
        ToastUtils.show("认证成功", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
        // RESULT_OK makes StatisticSaveActivity finish as well, in its INTENT_FACE_SAVE branch.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
