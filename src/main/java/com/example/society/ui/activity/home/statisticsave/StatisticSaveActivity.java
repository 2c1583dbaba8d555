/*
 * Lets the user pick or take one photo, uploads its compressed copy through the presenter, and on
 * a good reply opens the face screen with that photo's path and the returned bean. Each pick
 * replaces selectList under request code 188. setdata reads that list again, so it relies on a
 * pick having been made before the upload. When the face screen comes back with RESULT_OK under
 * INTENT_FACE_SAVE, this screen also returns RESULT_OK and closes, so the whole flow ends
 * together.
 */
package com.example.society.ui.activity.home.statisticsave;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityStatisticsaveBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.home.statisticsave.child.StatisticFaceActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.io.File;
import java.util.List;

public class StatisticSaveActivity extends MvpActivity<ActivityStatisticsaveBinding, StatisticSavePresenter> implements
        StatisticSaveContract.UiView {

    /**
     * Set in initView and passed to both pickers, so initView has to run before any click can open
     * one.
     */
    private int themeId;
    /**
     * Null until the first result under 188. It holds the one picked image whose compressed path
     * is uploaded and later handed to the face screen.
     */
    private List<LocalMedia> selectList;
    private UploadIDBean uploadIDBean;


    @Override
    protected void initView() {
        themeId = R.style.picture_default_style;
        mDataBinding.titleBarLayout.centerText.setText(R.string.statistic_save);
    }


    @Override
    public void setdata(UploadIDBean idBean) {
        uploadIDBean =idBean;
        // The keys "photo_photo" and "id_card" must match what StatisticFaceActivity reads in
        // initView. The path comes from selectList.get(0), the same image that was uploaded.
        skipActivity(StatisticFaceActivity.class,TagUtils.INTENT_FACE_SAVE,BundleUtils.buidler()
                .put("photo_photo",selectList.get(0).getCompressPath())
                .put("id_card",uploadIDBean)
                .build());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_statisticsave;
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img://返回
                backActivity();
                break;
            // Gallery picker: a single image, compressed, without the camera tile. Its result
            // comes back under request code 188.
            case R.id.tv_photo_album://相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(themeId)//主题
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1) // 最大图片选择数量int
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选int
                        .previewImage(true)// 是否可预览图片boolean
                        .compress(true) //是否压缩boolean
                        .hideBottomControls(true)
                        .isCamera(false)
                        .minimumCompressSize(100)
                        .freeStyleCropEnabled(true)
                        .forResult(188);//结果回调
                break;
            // Camera capture uses the same settings and the same code 188, so one result branch
            // handles both sources.
            case R.id.tv_photograph://拍照
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .theme(themeId)//主题
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1) // 最大图片选择数量int
                        .selectionMode(PictureConfig.SINGLE) // 多选 or 单选int
                        .previewImage(true)// 是否可预览图片boolean
                        .compress(true) //是否压缩boolean
                        .hideBottomControls(true)
                        .minimumCompressSize(100)
                        .freeStyleCropEnabled(true)
                        .forResult(188);//结果回调
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TagUtils.INTENT_FACE_SAVE://统计资料完成,上传人脸
                // Only RESULT_OK closes this screen. Any other result leaves it open so the user
                // can pick again.
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            case 188:
                // Each result replaces the earlier selection. The upload sends type "1" and the
                // "UserId" value read from SpUtils.
                selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection sends nothing and shows nothing.
                if (selectList.size() != 0) {
                    mPresenter.postphoto("1", SpUtils.builder(false).getString("UserId"), new File(selectList.get(0).getCompressPath()));
                }
                break;
        }
    }


}
