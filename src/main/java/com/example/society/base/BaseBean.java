/*
 * Generic server reply wrapper with code, msg, status, message and a payload of type T. It has
 * getters only; getT returns the payload.
 */
package com.example.society.base;

public class BaseBean<T> {

    private String code;
    private String msg;
    private int status;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Named getT rather than getData; callers such as RegisterPresenter read the payload through
     * it.
     */
    public T getT() {
        return data;
    }
}
