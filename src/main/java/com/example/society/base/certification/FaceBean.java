package com.example.society.base.certification;

/**
 * Reply of a face upload that passed: code and msg (the msg holds "认证成功").
 */
public class FaceBean {
    /**
     * Plain public fields, filled by name from the reply.
     */
    public String code;
    public String msg;
}
