/*
 * Binds each post into adapter_dynamiclist: the author, the content, and a time line that may
 * carry the tag. The delete button is shown and wired only when the adapter is built with
 * showDelete true. Its taps reach the child click listener with the row position.
 */
package com.example.society.adapter;

import android.text.TextUtils;
import android.view.View;

import com.example.society.R;
import com.example.society.base.community.DynamicListBean;
import com.example.society.databinding.AdapterDynamiclistBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.BaseListAdapter;

/** Posts; with showDelete each row offers 删除 (tv_delete) through the child click listener. */
public class DynamicListAdapter extends BaseListAdapter<DynamicListBean.DataBean, AdapterDynamiclistBinding> {

    /**
     * Fixed per adapter instance; the same list class serves screens with and without deletion.
     */
    private final boolean showDelete;

    public DynamicListAdapter(boolean showDelete) {
        super(R.layout.adapter_dynamiclist);
        this.showDelete = showDelete;
    }

    @Override
    protected void onBind(AdapterDynamiclistBinding binding, DynamicListBean.DataBean item, int position) {
        binding.tvName.setText(item.userName);
        binding.tvContent.setText(item.content);
        // With tagName "sports" and createTime "10:30" this shows "10:30  #sports"; a null or
        // empty tag shows only the time.
        binding.tvTime.setText(TextUtils.isEmpty(item.tagName) ? item.createTime : item.createTime + "  #" + item.tagName);
        binding.tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // The click is bound only when the button is visible, so a hidden button never reports a
        // position.
        if (showDelete) bindChildClick(binding.tvDelete, position);
    }
}
