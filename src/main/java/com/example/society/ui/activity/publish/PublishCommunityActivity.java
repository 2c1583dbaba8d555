/*
 * Screen for writing a new post. initView asks for the level "1" and level "2" tag lists, which
 * come back through setdata and setdata1 into the two spinners. The community is picked on
 * CheckCommunityActivity and up to nine images in the picture selector; both answers arrive in
 * onActivityResult and are kept in communityId and selectList. publish checks the text and the
 * community, joins the selected tag ids and hands a field map and the images to the presenter. Its
 * success callback, setdataadddynamic, returns RESULT_OK and closes the screen.
 */
package com.example.society.ui.activity.publish;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import com.example.society.R;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.databinding.ActivityPublishNewDynamicBinding;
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

import java.util.HashMap;
import java.util.List;

public class PublishCommunityActivity extends MvpActivity<ActivityPublishNewDynamicBinding, PublishCommunityPresenter>
        implements PublishCommunityContract.UiView {

    /**
     * Images from the last gallery pick. It is null until a pick is made, and each new pick
     * replaces it rather than adding to it.
     */
    private List<LocalMedia> selectList;
    /**
     * Set only from the picker's result; publish refuses to send while it is null or empty.
     */
    private String communityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_new_dynamic;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("发布动态");
        mPresenter.gettagAllList("1");
        mPresenter.gettagAllList1("2");
    }

    @Override
    public void setdata(List<CommunityTagAllListBean.DataBean> list, String level) {
        // The level argument is not used; each setter is tied to its own spinner.
        fill(mDataBinding.spTag1, list);
    }

    @Override
    public void setdata1(List<CommunityTagAllListBean.DataBean> list, String level) {
        fill(mDataBinding.spTag2, list);
    }

    private void fill(Spinner spinner, List<CommunityTagAllListBean.DataBean> list) {
        // Items use the platform spinner layouts, so each tag's label comes from its toString.
        ArrayAdapter<CommunityTagAllListBean.DataBean> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void setdataadddynamic() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                backActivity();
                break;
            case R.id.tv_community://选择圈子
                // Request code 1 is the one onActivityResult matches to read the picked community.
                skipActivity(CheckCommunityActivity.class, 1, null);
                break;
            case R.id.tv_picture://相册
                // Opens a gallery of images only, several at once, at most 9, compressed. The
                // result comes back under request code 188.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(9)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .compress(true)
                        .minimumCompressSize(100)
                        .forResult(188);
                break;
            case R.id.tv_publish://发布
                publish();
                break;
        }
    }

    private void publish() {
        String content = mDataBinding.etContent.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.show("请输入内容");
            return;
        }
        if (TextUtils.isNullorEmpty(communityId)) {
            ToastUtils.show("请选择圈子");
            return;
        }
        // Joins the ids of whatever each spinner has selected with commas. Ids 3 and 7 give "3,7";
        // an empty second spinner gives just "3"; no selection at all gives an empty string.
        StringBuilder tagIds = new StringBuilder();
        for (Spinner s : new Spinner[]{mDataBinding.spTag1, mDataBinding.spTag2}) {
            Object tag = s.getSelectedItem();
            if (tag != null) tagIds.append(tagIds.length() > 0 ? "," : "").append(((CommunityTagAllListBean.DataBean) tag).id);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("communityId", communityId);
        map.put("content", content);
        map.put("tagIds", tagIds.toString());
        // An empty or absent pick is passed as null rather than as an empty list.
        mPresenter.postadddynamic(map, selectList == null || selectList.isEmpty() ? null : selectList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier community and images as they were.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 1 && data != null) {
            communityId = data.getStringExtra("communityId");
            mDataBinding.tvCommunity.setText(data.getStringExtra("communityName"));
        } else if (requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            mDataBinding.glPictures.removeAllViews();
            // Each thumbnail is a square a quarter of the screen width, for example 270 px on a
            // screen 1080 px wide.
            int size = getResources().getDisplayMetrics().widthPixels / 4;
            for (LocalMedia media : selectList) {
                ImageView iv = new ImageView(this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Shows the compressed file path, matching compress(true) in the gallery request.
                ImageLoader.newInstance().init(iv, media.getCompressPath());
                mDataBinding.glPictures.addView(iv, size, size);
            }
        }
    }
}
