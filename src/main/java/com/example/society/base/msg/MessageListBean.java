/*
 * Message item bound by MsgAdapter; its isRead value drives the bold text and label.
 */
package com.example.society.base.msg;

public class MessageListBean {

    /** isRead: 0 unread, 1 read. */
    public static class DataBean {
        public String id;
        public String content;
        public int isRead;
        public String createTime;
    }
}
