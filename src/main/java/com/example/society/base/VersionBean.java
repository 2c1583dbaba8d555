/*
 * Holds one nested record of five strings and an int, each with a plain getter and setter, wrapped
 * in an outer object with a single data field. No logic runs here. Values come in only through the
 * setters or through whatever fills the fields by name, so a renamed field or accessor can stop
 * that data from arriving.
 */
package com.example.society.base;

public class VersionBean {

    /**
     * Stays null until setData is called, so callers must check it before reading any nested
     * value.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String VERSION_ADDRESS;

        public String getVERSION_ADDRESS() {
            return VERSION_ADDRESS;
        }

        public void setVERSION_ADDRESS(String VERSION_ADDRESS) {
            this.VERSION_ADDRESS = VERSION_ADDRESS;
        }

        /**
         * STATE is a primitive int, so a record that never sets it reads 0, not null, unlike the
         * string fields around it.
         */
        private int STATE;
        private String CONTENT;
        private String UPTIME;
        private String VERSIONS_ID;
        private String VERSION_NUM;

        public int getSTATE() {
            return STATE;
        }

        public void setSTATE(int STATE) {
            this.STATE = STATE;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public String getUPTIME() {
            return UPTIME;
        }

        public void setUPTIME(String UPTIME) {
            this.UPTIME = UPTIME;
        }

        public String getVERSIONS_ID() {
            return VERSIONS_ID;
        }

        public void setVERSIONS_ID(String VERSIONS_ID) {
            this.VERSIONS_ID = VERSIONS_ID;
        }

        public String getVERSION_NUM() {
            return VERSION_NUM;
        }

        public void setVERSION_NUM(String VERSION_NUM) {
            this.VERSION_NUM = VERSION_NUM;
        }
    }
}
