package com.example.society.ui.activity.my.community;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.adapter.DynamicListAdapter;
import com.example.society.databinding.ActivityCommunityMyBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

/** The user's own posts: paged, each with 删除; a tap opens the post. */
public class CommunityMyActivity extends MvpActivity<ActivityCommunityMyBinding, CommunityMyPresenter> implements CommunityMyContract.UiView, AbsListView.OnScrollListener {

    private final DynamicListAdapter adapter = new DynamicListAdapter(true);
    private TextView more;
    private boolean loading;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_my;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("我的帖子");
        more = new TextView(this);
        more.setGravity(Gravity.CENTER);
        more.setPadding(0, 40, 0, 40);
        more.setOnClickListener(v -> load(false));
        mDataBinding.listView.addFooterView(more, null, false);
        mDataBinding.listView.setAdapter(adapter);
        mDataBinding.listView.setOnScrollListener(this);
        mDataBinding.listView.setOnItemClickListener((parent, view, position, id) -> skipActivity(CommunityInfoActivity.class,
                BundleUtils.buidler().put("dynamicId", adapter.getItem(position).id).build()));
        adapter.setOnItemChildClickListener((v, position) -> mPresenter.postdeleteDynamic(adapter.getItem(position).id));
        load(true);
    }

    private void load(boolean flush) {
        if (loading && !flush) return;
        loading = true;
        more.setText("加载中…");
        mPresenter.postdata(flush);
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        loading = false;
        more.setText("加载更多");
    }

    @Override
    public void setdata() {
        load(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {
        if (state == SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) load(false);
    }

    @Override
    public void onScroll(AbsListView view, int first, int visible, int total) {
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) finish();
    }
}
