/*
 * Binds each top-level comment into item_adapter_discuss, with its author, text, time and praise
 * count. Beneath it sits a container that is rebuilt on each bind with one
 * item_adapter_discuss_child view per reply. The praise label reports its row position through the
 * child click listener. No reply views are recycled: each bind clears and inflates them again.
 */
package com.example.society.adapter;

import android.view.LayoutInflater;
import android.view.View;

import com.example.society.R;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.databinding.ItemAdapterDiscussBinding;
import com.example.society.databinding.ItemAdapterDiscussChildBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.BaseListAdapter;

/** Comments of a post with their replies beneath; tv_praise (赞) goes to the child click listener. */
public class DiscussAdapter extends BaseListAdapter<DynamicDetailsBean_one.DataBean.CommentsBeanX, ItemAdapterDiscussBinding> {

    public DiscussAdapter() {
        super(R.layout.item_adapter_discuss);
    }

    @Override
    protected void onBind(ItemAdapterDiscussBinding binding, DynamicDetailsBean_one.DataBean.CommentsBeanX item, int position) {
        binding.tvName.setText(item.userName);
        binding.tvComment.setText(item.comment);
        binding.tvTime.setText(item.createTime);
        binding.tvPraise.setText("赞 " + item.praiseCount);
        bindChildClick(binding.tvPraise, position);
        // Clears any reply views left from an earlier bind of this binding, otherwise another
        // comment's replies would stay under this one.
        binding.llChild.removeAllViews();
        // A null or empty reply list hides the container and stops here, so rows without replies
        // take no space.
        boolean replies = item.comments != null && !item.comments.isEmpty();
        binding.llChild.setVisibility(replies ? View.VISIBLE : View.GONE);
        if (!replies) return;
        LayoutInflater inflater = LayoutInflater.from(binding.llChild.getContext());
        for (DynamicDetailsBean_one.DataBean.CommentsBean reply : item.comments) {
            // attachToRoot is false so the parent's layout params apply but the view is added only
            // once, by the explicit addView below.
            ItemAdapterDiscussChildBinding child = ItemAdapterDiscussChildBinding.inflate(inflater, binding.llChild, false);
            // Prefixes the author with a full-width colon, e.g. userName "Li" gives "Li：".
            child.tvName.setText(reply.userName + "：");
            child.tvComment.setText(reply.comment);
            binding.llChild.addView(child.getRoot());
        }
    }
}
