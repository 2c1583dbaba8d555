package com.example.society.base.community;

import java.util.List;

public class CommunityListBean {

    /** addList: communities the user joined; unList: those still open to join. */
    public static class DataBean {
        public List<AddListBean> addList;
        public List<UnListBean> unList;

        public static class AddListBean {
            public String id;
            public String name;
            public String address;
        }

        /**
         * Same fields as AddListBean; a separate type so each adapter is typed to its own list.
         */
        public static class UnListBean extends AddListBean {
        }
    }
}
