/*
 * Binds each complaint into the feedbacklist_adapter layout. It shows the content, the state label
 * with its colour, the reply text and the creation time, all taken straight from the item.
 */
package com.example.society.adapter;

import android.text.TextUtils;

import com.example.society.R;
import com.example.society.base.my.ComplaintListBean;
import com.example.society.databinding.FeedbacklistAdapterBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.BaseListAdapter;

/** The user's complaints: content, handling state, the reply and the time. */
public class ComplaintListAdapter extends BaseListAdapter<ComplaintListBean.DataBean, FeedbacklistAdapterBinding> {

    public ComplaintListAdapter() {
        super(R.layout.feedbacklist_adapter);
    }

    @Override
    protected void onBind(FeedbacklistAdapterBinding binding, ComplaintListBean.DataBean item, int position) {
        // Only state 1 counts as handled; 0 or any other value is shown as "未处理" with the second
        // colour.
        boolean done = item.state == 1;
        binding.tvContent.setText(item.content);
        binding.tvState.setText(done ? "已处理" : "未处理");
        binding.tvState.setTextColor(done ? 0xFF2E7D32 : 0xFFE64340);
        // TextUtils.isEmpty is true for null or "", so both show "暂无回复"; a reply "ok" becomes
        // "回复：ok".
        binding.tvReply.setText(TextUtils.isEmpty(item.reply) ? "暂无回复" : "回复：" + item.reply);
        binding.tvTime.setText(item.createTime);
    }
}
