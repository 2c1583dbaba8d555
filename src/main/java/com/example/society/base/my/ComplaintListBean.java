package com.example.society.base.my;

public class ComplaintListBean {

    /** A complaint; state 0 is not handled yet, 1 handled (then reply holds the answer). */
    public static class DataBean {
        public String id;
        public String content;
        /**
         * ComplaintListAdapter treats only 1 as handled; any other value shows as 未处理.
         */
        public int state;
        public String reply;
        public String createTime;
    }
}
