/*
 * Community search screen. The search button stores the trimmed name and asks the presenter for
 * matching communities for the stored user. Each row's child button asks the presenter to join
 * that community, and setdata, called by the presenter, repeats the last search.
 */
package com.example.society.ui.activity.serch.communityname;

import android.view.View;

import com.example.society.R;
import com.example.society.adapter.CommunityUnAdapter;
import com.example.society.databinding.ActivitySearchCommunityNameBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.HashMap;

public class SearchCommunityNameActivity extends MvpActivity<ActivitySearchCommunityNameBinding, SearchCommunityNamePresenter>
        implements SearchCommunityNameContract.UiView {

    private final CommunityUnAdapter adapter = new CommunityUnAdapter();
    /**
     * The last searched name; it starts empty and setdata reuses it.
     */
    private String name = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_search_community_name;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("搜索圈子");
        mDataBinding.lvCommunity.setAdapter(adapter);
        // A join request holds the user id plus the tapped row's community id.
        adapter.setOnItemChildClickListener((v, position) -> {
            HashMap<String, String> map = user();
            map.put("communityId", adapter.getItem(position).id);
            mPresenter.postaddcommunity(map);
        });
    }

    /**
     * Builds a fresh map holding the stored user id, which both requests start from.
     */
    private HashMap<String, String> user() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        return map;
    }

    private void search() {
        HashMap<String, String> map = user();
        map.put("name", name);
        mPresenter.getcommunityList(map);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_search:
                name = mDataBinding.etName.getText().toString().trim();
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public CommunityUnAdapter setunListadapter() {
        return adapter;
    }

    /**
     * Runs search with the kept name, not the text field's current content.
     */
    @Override
    public void setdata() {
        search();
    }
}
