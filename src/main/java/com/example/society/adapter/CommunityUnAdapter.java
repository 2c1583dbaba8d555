/*
 * Binds one row per community open to joining into the communityf1_adapter layout. A row shows the
 * name and address, and its join button reports the row position through the child click listener.
 */
package com.example.society.adapter;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.Communityf1AdapterBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.BaseListAdapter;

/** Communities open to join; tv_add (加入) goes to the child click listener. */
public class CommunityUnAdapter extends BaseListAdapter<CommunityListBean.DataBean.UnListBean, Communityf1AdapterBinding> {

    public CommunityUnAdapter() {
        super(R.layout.communityf1_adapter);
    }

    @Override
    protected void onBind(Communityf1AdapterBinding binding, CommunityListBean.DataBean.UnListBean item, int position) {
        binding.tvName.setText(item.name);
        binding.tvAddress.setText(item.address);
        // The listener gets the position, not the item; the caller maps it back to the UnListBean
        // to join.
        bindChildClick(binding.tvAdd, position);
    }
}
