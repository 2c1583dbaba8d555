/*
 * Binds one row per joined community into the communityf1_header_adapter layout. Each row shows
 * the name and address and an exit button. Whether the button shows depends on hideExit. A tap on
 * the button goes to the list's child click listener with the row position, so the screen can look
 * the item up.
 */
package com.example.society.adapter;

import android.view.View;

import com.example.society.R;
import com.example.society.base.community.CommunityListBean;
import com.example.society.databinding.Communityf1HeaderAdapterBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.BaseListAdapter;

/** Communities the user joined; tv_exit (退出) goes to the child click listener, hidden with hideExit. */
public class CommunityAddAdapter extends BaseListAdapter<CommunityListBean.DataBean.AddListBean, Communityf1HeaderAdapterBinding> {

    /**
     * Read on every bind, so changing it only affects rows bound afterwards; rows already on
     * screen keep their old visibility until they are bound again.
     */
    public boolean hideExit;

    public CommunityAddAdapter() {
        super(R.layout.communityf1_header_adapter);
    }

    @Override
    protected void onBind(Communityf1HeaderAdapterBinding binding, CommunityListBean.DataBean.AddListBean item, int position) {
        binding.tvName.setText(item.name);
        binding.tvAddress.setText(item.address);
        binding.tvExit.setVisibility(hideExit ? View.GONE : View.VISIBLE);
        bindChildClick(binding.tvExit, position);
    }
}
