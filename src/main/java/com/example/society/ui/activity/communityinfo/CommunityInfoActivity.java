/*
 * Shows one post, found by the "dynamicId" extra, with its comments. refreshData sends the stored
 * user id and the post id to the presenter. The presenter fills the header through showData and
 * the list through the adapter it gets from getAdapter. The like and dislike buttons rate the
 * post, and a comment's praise label rates that comment. tv_send posts the typed text with
 * commentId: an empty commentId makes a top-level comment, while a tapped row's id makes a reply.
 * refreshData is in the contract, so the presenter can reload the page.
 */
package com.example.society.ui.activity.communityinfo;

import android.view.View;

import com.example.society.R;
import com.example.society.adapter.DiscussAdapter;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.databinding.ActivityCommunityDiscussBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

/** A post (extra "dynamicId") with its comments; a tap on a comment makes the next one a reply to it. */
public class CommunityInfoActivity extends MvpActivity<ActivityCommunityDiscussBinding, CommunityInfoPresenter> implements CommunityInfoContract.View {

    /**
     * One adapter for the screen's lifetime, shared with the presenter through getAdapter.
     */
    private final DiscussAdapter adapter = new DiscussAdapter();
    /**
     * "" means the next comment is top-level; it holds the tapped comment's id until the next
     * send.
     */
    private String dynamicId, commentId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_community_discuss;
    }

    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText("详情");
        dynamicId = getIntent().getStringExtra("dynamicId");
        mDataBinding.lvComment.setAdapter(adapter);
        // Praising a comment uses type "1" with idKey "commentId", the same call the post's like
        // button makes with "dynamicId".
        adapter.setOnItemChildClickListener((v, p) -> mPresenter.getAddPraiseOrDiss(adapter.getItem(p).id, "1", "commentId"));
        // A later tap on another row replaces the reply target and its hint.
        mDataBinding.lvComment.setOnItemClickListener((parent, v, p, id) -> {
            commentId = adapter.getItem(p).id;
            mDataBinding.etComment.setHint("回复 " + adapter.getItem(p).userName);
        });
        refreshData();
    }

    @Override
    public void showData(DynamicDetailsBean_one.DataBean data) {
        mDataBinding.tvName.setText(data.userName);
        mDataBinding.tvContent.setText(data.content);
        mDataBinding.tvTime.setText(data.createTime);
        mDataBinding.tvLike.setText("赞 " + data.praiseCount);
        mDataBinding.tvDislike.setText("踩 " + data.dissCount);
    }

    @Override
    public DiscussAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void refreshData() {
        // The user id is read again from SpUtils under "UserId" on every refresh.
        mPresenter.postdynamicDetails(SpUtils.builder(false).getString("UserId"), dynamicId);
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_like:
                // Type "1" likes and type "2" dislikes the post itself.
                mPresenter.getAddPraiseOrDiss(dynamicId, "1", "dynamicId");
                break;
            case R.id.tv_dislike:
                mPresenter.getAddPraiseOrDiss(dynamicId, "2", "dynamicId");
                break;
            case R.id.tv_send:
                String comment = mDataBinding.etComment.getText().toString().trim();
                // Text that is empty or only whitespace after trim sends nothing and keeps the
                // reply target.
                if (comment.isEmpty()) return;
                mPresenter.postDiscussComment(SpUtils.builder(false).getString("UserId"), comment, dynamicId, commentId);
                // The input, hint and reply target reset right after the request is handed over,
                // without waiting for the server's answer.
                mDataBinding.etComment.setText("");
                mDataBinding.etComment.setHint("写评论");
                commentId = "";
                break;
        }
    }
}
