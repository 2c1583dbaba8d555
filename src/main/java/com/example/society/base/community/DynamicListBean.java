package com.example.society.base.community;

public class DynamicListBean {

    /** A post; imgs is the picture list as the publish form sent it, e.g. "[a, b]". */
    public static class DataBean {
        public String id;
        public String userId;
        public String userName;
        public String content;
        /**
         * Kept as one string; splitting it into single pictures is left to the reader.
         */
        public String imgs;
        public String createTime;
        public String tagName;
    }
}
