package com.example.society.ui.activity.msg;

import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.adapter.MsgAdapter;
import com.example.society.databinding.ActivityMessagelistBinding;
import com.example.society.ui.mvp.MvpActivity;

/** The user's messages, paged; unread ones stand out. All can be marked read or cleared. */
public class MsgActivity extends MvpActivity<ActivityMessagelistBinding, MsgPresenter> implements MsgContract.UiView, AbsListView.OnScrollListener {

    private final MsgAdapter adapter = new MsgAdapter();
    private TextView more;
    private boolean loading;

    @Override
    protected int getLayout() {
        return R.layout.activity_messagelist;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("消息");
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
        mPresenter.postdatamessageList(flush);
    }

    @Override
    public MsgAdapter getAdapter() {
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
    public void setdatareadMessage() {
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
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_read_all:
                mPresenter.getreadMessage();
                break;
            case R.id.tv_clear:
                mPresenter.getdeleteMessage();
                break;
            default:
                break;
        }
    }
}
