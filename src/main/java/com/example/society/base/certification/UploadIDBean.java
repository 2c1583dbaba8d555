/*
 * Reply of the ID or face upload. It holds code, msg and the recognised identity in a nested
 * DataBean. Being Serializable lets FaceActivity receive it as an intent extra under
 * TagUtils.ID_CARD. getREGISTER_ID reaches into data and returns null instead of throwing when
 * data is absent. DataBean's toString writes out all four fields.
 */
package com.example.society.base.certification;

import java.io.Serializable;

/**
 * The whole reply of the ID or face upload: code, msg and the recognised identity in data.
 */
public class UploadIDBean implements Serializable {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns null when data is null, so callers need not check data first for this one field.
     */
    public String getREGISTER_ID() {
        return data == null ? null : data.REGISTER_ID;
    }

    public static class DataBean implements Serializable {
        private String NAME;
        private String IDCARD;
        private String FACADEID;
        private String REGISTER_ID;

        public String getNAME() {
            return NAME;
        }

        public String getIDCARD() {
            return IDCARD;
        }

        public String getFACADEID() {
            return FACADEID;
        }

        public String getREGISTER_ID() {
            return REGISTER_ID;
        }

        @Override
        public String toString() {
            return "DataBean{NAME=" + NAME + ", IDCARD=" + IDCARD + ", FACADEID=" + FACADEID
                    + ", REGISTER_ID=" + REGISTER_ID + "}";
        }
    }
}
