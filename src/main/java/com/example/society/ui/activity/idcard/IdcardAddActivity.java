/*
 * Form to apply for managing a community: a name, a community picked on CheckCommunityActivity,
 * and one ID photo. The community comes back under request code 1 with the extras communityId and
 * communityName. The photo comes back under 188 from a gallery-only, single, compressed
 * PictureSelector pick. Submitting needs all three; it sends them with the stored "UserId" to
 * postcommunityadmin. setdata, called on success, closes the screen.
 */
package com.example.society.ui.activity.idcard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.databinding.ActivityIdcardAddBinding;
import com.example.society.image.GlideEngine;
import com.example.society.ui.activity.publish.checkcommunity.CheckCommunityActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.network.imageload.ImageLoader;

import java.io.File;
import java.util.List;

/** The application to manage a community: a name, a joined community and an ID photo. */
public class IdcardAddActivity extends MvpActivity<ActivityIdcardAddBinding, IdcardAddPresenter> implements IdcardAddContract.View {

    /**
     * Null until request 1 returns OK; a later pick replaces it.
     */
    private String communityId;
    /**
     * The compressed copy of the chosen photo; null until a picture is chosen.
     */
    private File file;

    @Override
    protected int getLayout() {
        return R.layout.activity_idcard_add;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("申请开通圈子");
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_community:
                // Request code 1 pairs with the first branch of onActivityResult.
                skipActivity(CheckCommunityActivity.class, 1, null);
                break;
            case R.id.iv_photo:
                // Gallery only, one image, no camera entry and compression on; forResult(188)
                // pairs with the second branch of onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        .compress(true)
                        .hideBottomControls(true)
                        .isCamera(false)
                        .minimumCompressSize(100)
                        .forResult(188);
                break;
            case R.id.tv_submit:
                String name = mDataBinding.etName.getText().toString().trim();
                // A blank name, a missing community or no photo gives one toast and sends nothing;
                // communityId goes through the app's own isNullorEmpty.
                if (name.isEmpty() || TextUtils.isNullorEmpty(communityId) || file == null) {
                    ToastUtils.show("请填写完整信息");
                    break;
                }
                mPresenter.postcommunityadmin(name, SpUtils.builder(false).getString("UserId"), communityId, file);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled community pick keeps the earlier choice.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            communityId = data.getStringExtra("communityId");
            mDataBinding.tvCommunity.setText(data.getStringExtra("communityName"));
        } else if (requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns early and keeps any earlier photo.
            if (list.isEmpty()) return;
            // Uses the compressed path, which exists because compress(true) was set on the picker.
            file = new File(list.get(0).getCompressPath());
            ImageLoader.newInstance().init(mDataBinding.ivPhoto, file.getPath());
        }
    }

    @Override
    public void setdata() {
        // The screen closes without setting a result, so the caller learns nothing through
        // onActivityResult.
        finish();
    }
}
