/*
 * Post search screen. The search button stores the trimmed text and asks LoadMore for a fresh
 * load, whose callback passes that text and the flush flag to the presenter. When a request ends,
 * respon closes LoadMore's request and shows the empty notice if the adapter has no rows. A row
 * tap opens the post.
 */
package com.example.society.ui.activity.serch.community;

import android.view.View;

import com.example.society.R;
import com.example.society.adapter.DynamicListAdapter;
import com.example.society.databinding.ActivitySearchCommunityBinding;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.LoadMore;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;

public class SearchCommunityActivity extends MvpActivity<ActivitySearchCommunityBinding, SearchCommunityPresenter>
        implements SearchCommunityContract.Uiview {

    private final DynamicListAdapter adapter = new DynamicListAdapter(false);
    private LoadMore more;
    /**
     * Empty until the first search. Later pages reuse it, so paging keeps the query the list was
     * loaded with.
     */
    private String content = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_search_community;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("搜索动态");
        more = new LoadMore(mDataBinding.lvDynamic, flush -> mPresenter.postdata(content, flush));
        mDataBinding.lvDynamic.setAdapter(adapter);
        mDataBinding.lvDynamic.setOnItemClickListener((parent, view, position, id) -> {
            // Positions at or past getCount() have no post behind them and are ignored.
            if (position < adapter.getCount())
                skipActivity(CommunityInfoActivity.class, BundleUtils.buidler().put("dynamicId", adapter.getItem(position).id).build());
        });
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_search:
                content = mDataBinding.etSearch.getText().toString().trim();
                more.load(true);
                break;
            default:
                break;
        }
    }

    @Override
    public DynamicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void respon(boolean flush) {
        more.done();
        // Checked after every request, so a search with no hits shows tvEmpty and a later hit
        // hides it.
        mDataBinding.tvEmpty.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
