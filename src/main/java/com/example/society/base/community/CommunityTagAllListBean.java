/*
 * Tag item with id, name and level; toString returns only tagName, so text rendering shows the
 * tag.
 */
package com.example.society.base.community;

public class CommunityTagAllListBean {

    public static class DataBean {
        public String id;
        public String tagName;
        public String tagLevel;

        @Override
        public String toString() {
            return tagName;
        }
    }
}
