/*
 * Message list screen. LoadMore drives paging through the presenter, and each of the presenter's
 * change callbacks, setdata and setdatareadMessage, reloads the list from the start.
 */
package com.example.society.ui.activity.msg;

import android.view.View;

import com.example.society.R;
import com.example.society.adapter.MsgAdapter;
import com.example.society.databinding.ActivityMessagelistBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LoadMore;

/** The user's messages, paged; unread ones stand out. All can be marked read or cleared. */
public class MsgActivity extends MvpActivity<ActivityMessagelistBinding, MsgPresenter> implements MsgContract.UiView {

    /**
     * Created with the screen and lent to the presenter through getAdapter, so the presenter works
     * on the adapter the list shows.
     */
    private final MsgAdapter adapter = new MsgAdapter();
    private LoadMore more;

    @Override
    protected int getLayout() {
        return R.layout.activity_messagelist;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("消息");
        // The callback forwards LoadMore's flush flag to the presenter's page request.
        more = new LoadMore(mDataBinding.listView, flush -> mPresenter.postdatamessageList(flush));
        mDataBinding.listView.setAdapter(adapter);
        // The first load asks for a fresh list.
        more.load(true);
    }

    @Override
    public MsgAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        // Only tells LoadMore that the request has ended; the flush flag is not needed here.
        more.done();
    }

    @Override
    public void setdata() {
        more.load(true);
    }

    @Override
    public void setdatareadMessage() {
        more.load(true);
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
