/*
 * Screen of the user's own posts. LoadMore pages them through the presenter, a row tap opens the
 * post by its id, and a row's child button asks the presenter to delete that post. setdata reloads
 * from the start whenever the presenter calls it.
 */
package com.example.society.ui.activity.my.community;

import android.view.View;

import com.example.society.R;
import com.example.society.adapter.DynamicListAdapter;
import com.example.society.databinding.ActivityCommunityMyBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LoadMore;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

/** The user's own posts: paged, each with 删除; a tap opens the post. */
public class CommunityMyActivity extends MvpActivity<ActivityCommunityMyBinding, CommunityMyPresenter> implements CommunityMyContract.UiView {

    /**
     * Constructed with true here, while the search screen builds the same adapter type with false.
     */
    private final DynamicListAdapter adapter = new DynamicListAdapter(true);
    private LoadMore more;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_my;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("我的帖子");
        more = new LoadMore(mDataBinding.listView, flush -> mPresenter.postdata(flush));
        mDataBinding.listView.setAdapter(adapter);
        // Passes the row's post id as "dynamicId", the same key the search screen uses to open
        // CommunityInfoActivity.
        mDataBinding.listView.setOnItemClickListener((parent, view, position, id) -> skipActivity(CommunityInfoActivity.class,
                BundleUtils.buidler().put("dynamicId", adapter.getItem(position).id).build()));
        adapter.setOnItemChildClickListener((v, position) -> mPresenter.postdeleteDynamic(adapter.getItem(position).id));
        more.load(true);
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        // Ends LoadMore's current request; flush is unused.
        more.done();
    }

    @Override
    public void setdata() {
        more.load(true);
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) finish();
    }
}
