/*
 * Login contract. postlogin takes the phone, password and imei, and logindata receives the
 * LoginBean data. Registration extends both interfaces.
 */
package com.example.society.ui.activity.login;

import com.example.society.base.login.LoginBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class LoginContract {

    public interface View extends IBaseUiView {
        void logindata(LoginBean.DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter<View> {
        void postlogin(String phone, String psw, String imei);
    }
}
