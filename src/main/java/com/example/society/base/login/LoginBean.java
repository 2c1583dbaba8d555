/*
 * Login reply data: register id, name, phone number and ID card, handed to logindata. Only
 * REGISTER_ID has a getter.
 */
package com.example.society.base.login;

public class LoginBean {

    public static class DataBean {
        public String REGISTER_ID;
        public String NAME;
        public String PHONENUMBER;
        public String IDCARD;

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }
    }
}
