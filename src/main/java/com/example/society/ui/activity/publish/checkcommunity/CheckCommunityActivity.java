/*
 * Picker opened by the post editor with request code 1. It asks the presenter for the stored
 * user's communities and returns the tapped one as extras.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.adapter.CommunityAddAdapter;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.ActivityRecBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.HashMap;

/** Lists the user's joined communities; a tap returns the community's id and name. */
public class CheckCommunityActivity extends MvpActivity<ActivityRecBinding, CheckCommunityPresenter> implements CheckCommunityContract.View {

    /**
     * Lent to the presenter through setaddListadapter, so the presenter works on the adapter the
     * list shows.
     */
    private final CommunityAddAdapter adapter = new CommunityAddAdapter();

    @Override
    protected int getLayout() {
        return R.layout.activity_rec;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("选择圈子");
        // Set before the list is bound; the main-screen fragment uses the same adapter type
        // without setting it.
        adapter.hideExit = true;
        mDataBinding.listView.setAdapter(adapter);
        mDataBinding.listView.setOnItemClickListener((parent, view, position, id) -> {
            CommunityListBean.DataBean.AddListBean item = adapter.getItem(position);
            // The extra keys "communityId" and "communityName" are the ones
            // PublishCommunityActivity reads back.
            setResult(Activity.RESULT_OK, new Intent().putExtra("communityId", item.id).putExtra("communityName", item.name));
            finish();
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // The request carries only the user id.
        mPresenter.getcommunityList(map);
    }

    @Override
    public CommunityAddAdapter setaddListadapter() {
        return adapter;
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) finish();
    }
}
