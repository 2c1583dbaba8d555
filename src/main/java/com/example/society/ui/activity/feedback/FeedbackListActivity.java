package com.example.society.ui.activity.feedback;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.adapter.ComplaintListAdapter;
import com.example.society.databinding.ActivityComplainlistBinding;
import com.example.society.ui.mvp.MvpActivity;

/** The user's complaints with their state and reply, paged. */
public class FeedbackListActivity extends MvpActivity<ActivityComplainlistBinding, FeedbackListPresenter> implements FeedbackListContract.Uiview, AbsListView.OnScrollListener {

    private final ComplaintListAdapter adapter = new ComplaintListAdapter();
    private TextView more;
    private boolean loading;

    @Override
    protected int getLayout() {
        return R.layout.activity_complainlist;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("我的投诉");
        more = new TextView(this);
        more.setGravity(Gravity.CENTER);
        more.setPadding(0, 40, 0, 40);
        more.setOnClickListener(v -> load(false));
        mDataBinding.listView.addFooterView(more, null, false);
        mDataBinding.listView.setAdapter(adapter);
        mDataBinding.listView.setOnScrollListener(this);
        load(true);
    }

    private void load(boolean flush) {
        if (loading && !flush) return;
        loading = true;
        more.setText("加载中…");
        mPresenter.getComplaintList(flush);
    }

    @Override
    public ComplaintListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        loading = false;
        more.setText("加载更多");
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
