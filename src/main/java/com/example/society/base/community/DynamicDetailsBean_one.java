/*
 * Detail of one post. DataBean extends the list post, adding praise and dislike counts and
 * top-level comments. Each CommentsBeanX holds its replies as CommentsBean, which has no time,
 * praise count or further replies. CommunityInfoActivity and DiscussAdapter read these two levels.
 */
package com.example.society.base.community;

import java.util.List;

public class DynamicDetailsBean_one {

    /** The post with its counts and comments; each comment carries its replies. */
    public static class DataBean extends DynamicListBean.DataBean {
        public int praiseCount;
        public int dissCount;
        public List<CommentsBeanX> comments;

        public static class CommentsBeanX {
            public String id;
            public String userName;
            public String comment;
            public String createTime;
            public int praiseCount;
            public List<CommentsBean> comments;
        }

        public static class CommentsBean {
            public String id;
            public String userName;
            public String comment;
        }
    }
}
