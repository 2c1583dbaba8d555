/*
 * A plain reply holder with an int code, a message string and one nested record. Its fields are
 * public and are read and written directly, without accessors.
 */
package com.example.society.base.home;

public class StatisticFaceBean {

    public DataBean data;
    public int code;
    public String msg;


    public static class DataBean {

        public String CITY;
        public String PHONENUMBER;
        public String DISTRICT;
        public String REGISTER_ID;
        public String PROVINCE;
        public String IDCARD;
        public String CREATES;
        /**
         * A primitive int, so it reads 0 when never set.
         */
        public int STATUS;
        public String AUTHENTIC_ID;
        public String IDENTITYID;
        public String NAME;
        public String FACADEID;

    }
}
