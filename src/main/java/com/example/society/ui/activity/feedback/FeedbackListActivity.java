/*
 * Paged list of the user's complaints. A LoadMore wraps the list view, and its callback passes the
 * flush flag straight to the presenter's getComplaintList. The presenter fills the adapter it gets
 * from getAdapter, then calls respon, which tells LoadMore the load has finished. initView builds
 * the LoadMore, then attaches the adapter, then starts the first load with flush true.
 */
package com.example.society.ui.activity.feedback;

import android.view.View;

import com.example.society.R;
import com.example.society.adapter.ComplaintListAdapter;
import com.example.society.databinding.ActivityComplainlistBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LoadMore;

/** The user's complaints with their state and reply, paged. */
public class FeedbackListActivity extends MvpActivity<ActivityComplainlistBinding, FeedbackListPresenter> implements FeedbackListContract.Uiview {

    private final ComplaintListAdapter adapter = new ComplaintListAdapter();
    /**
     * Created in initView before the first load, since the lambda and respon both use it.
     */
    private LoadMore more;

    @Override
    protected int getLayout() {
        return R.layout.activity_complainlist;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("我的投诉");
        more = new LoadMore(mDataBinding.listView, flush -> mPresenter.getComplaintList(flush));
        mDataBinding.listView.setAdapter(adapter);
        // Runs last so the adapter is already attached when results arrive.
        more.load(true);
    }

    @Override
    public ComplaintListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        // The flush value is not used here; done() runs the same way after a refresh and after a
        // next page.
        more.done();
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) finish();
    }
}
