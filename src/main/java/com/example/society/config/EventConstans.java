package com.example.society.config;

/**
 * Event codes must stay distinct so receivers can tell the events apart.
 */
public class EventConstans {
    // event 部分
    public static final int CERTIFICATION = 1001;//认证
    public static final int USERDATA = 1002;//用户资料
    public static final int CHECKCOMMUNITY = 1003;//选择小区
    public static final int MSG = 1004;//通知消息
}
