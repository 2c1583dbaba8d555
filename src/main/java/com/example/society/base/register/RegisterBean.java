/*
 * Registration reply data: register id and phone, passed to registerdata unchanged.
 */
package com.example.society.base.register;

public class RegisterBean {

    public static class DataBean {
        public String REGISTER_ID;
        public String PHONENUMBER;
    }
}
