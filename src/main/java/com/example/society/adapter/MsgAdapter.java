/*
 * Binds each message into msg_adapter and styles it by read state. An unread message gets bold
 * content and the "未读" label; a read one gets normal text and "已读".
 */
package com.example.society.adapter;

import android.graphics.Typeface;

import com.example.society.R;
import com.example.society.base.msg.MessageListBean;
import com.example.society.databinding.MsgAdapterBinding;
import com.purewhite.ywc.purewhitelibrary.adapter.BaseListAdapter;

/** Messages; an unread one (isRead 0) has bold text and a red 未读 label. */
public class MsgAdapter extends BaseListAdapter<MessageListBean.DataBean, MsgAdapterBinding> {

    public MsgAdapter() {
        super(R.layout.msg_adapter);
    }

    @Override
    protected void onBind(MsgAdapterBinding binding, MessageListBean.DataBean item, int position) {
        // Only isRead 0 counts as unread; 1 or any other value takes the read styling.
        boolean unread = item.isRead == 0;
        binding.tvContent.setText(item.content);
        // A null typeface keeps the current font family and only switches the style between bold
        // and normal.
        binding.tvContent.setTypeface(null, unread ? Typeface.BOLD : Typeface.NORMAL);
        binding.tvRead.setText(unread ? "未读" : "已读");
        binding.tvRead.setTextColor(unread ? 0xFFFFFFFF : 0xFF888888);
        binding.tvRead.setBackgroundColor(unread ? 0xFFE64340 : 0xFFEEEEEE);
        binding.tvTime.setText(item.createTime);
    }
}
