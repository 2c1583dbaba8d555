package com.example.society.ui.activity.serch.community;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.adapter.DynamicListAdapter;
import com.example.society.databinding.ActivitySearchCommunityBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

public class SearchCommunityActivity extends MvpActivity<ActivitySearchCommunityBinding, SearchCommunityPresenter>
        implements SearchCommunityContract.Uiview, AbsListView.OnScrollListener {

    private final DynamicListAdapter adapter = new DynamicListAdapter(false);
    private TextView footer;
    private boolean loading;
    private String content = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_search_community;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("搜索动态");
        footer = new TextView(this);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 30, 0, 30);
        footer.setText("加载更多");
        footer.setOnClickListener(this);
        mDataBinding.lvDynamic.addFooterView(footer, null, false);
        mDataBinding.lvDynamic.setAdapter(adapter);
        mDataBinding.lvDynamic.setOnScrollListener(this);
        mDataBinding.lvDynamic.setOnItemClickListener((parent, view, position, id) -> {
            if (position < adapter.getCount())
                skipActivity(CommunityInfoActivity.class, BundleUtils.buidler().put("dynamicId", adapter.getItem(position).id).build());
        });
    }

    private void load(boolean flush) {
        loading = true;
        footer.setText("加载中...");
        mPresenter.postdata(content, flush);
    }

    @Override
    protected void onClickUtils(View v) {
        if (v == footer) {
            if (!loading) load(false);
            return;
        }
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_search:
                content = mDataBinding.etSearch.getText().toString().trim();
                load(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && !loading && view.getLastVisiblePosition() == view.getCount() - 1)
            load(false);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        loading = false;
        footer.setText("加载更多");
        mDataBinding.tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
