/*
 * Upload reply wrapper whose nested DataBean holds only a file url.
 */
package com.example.society.base;

public class FileSaveBean {

    public static class DataBean {
        public String url;
    }
}
