/*
 * Holder for a complaint list reply; its DataBean declares no fields at all.
 */
package com.example.society.base.home;

public class ComplainlistBean {

    public static class DataBean {
    }
}
