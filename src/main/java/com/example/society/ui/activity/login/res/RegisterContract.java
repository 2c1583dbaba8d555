/*
 * Registration contract. The presenter requests a verification code, registers or resets a
 * password with a phone, two passwords and a code. Replies come back through datacode,
 * registerdata and registerpassword. Both interfaces extend the login ones, so a presenter can
 * inherit postlogin and the view also gets logindata.
 */
package com.example.society.ui.activity.login.res;

import com.example.society.base.BaseBean;
import com.example.society.base.register.RegisterBean;
import com.example.society.ui.activity.login.LoginContract;

/**
 * Registration and password reset; logging in afterwards reuses the login contract.
 */
public class RegisterContract {

    public interface View extends LoginContract.View {
        void datacode(BaseBean baseBean);

        void registerdata(RegisterBean.DataBean registerBean);

        void registerpassword(BaseBean baseBean);
    }

    public interface Presenter extends LoginContract.Presenter {
        void postyanzhengma(String phone);

        void postregister(String phone, String psw, String psw2, String code);

        void postResetPassword(String phone, String psw, String psw2, String code);
    }
}
