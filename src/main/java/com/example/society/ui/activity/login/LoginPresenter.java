/*
 * Sends phone, password and IMEI as a form post to the login endpoint and acts on the reply. A
 * code of "100" hands the user data to the view and saves the user ID and the whole reply as JSON
 * in shared preferences. Any other code, or a failed request, hides the loader and shows a centred
 * toast.
 */
package com.example.society.ui.activity.login;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    /**
     * 登录 post
     *
     * @param phone 手机号
     * @param psw   密码
     * @param imei  IMEI码
     */
    @Override
    public void postlogin(String phone, String psw,String imei) {

        Map<String, String> params = new HashMap<>();
        // The form keys are upper-case names that the login endpoint reads.
        params.put("PHONENUMBER", phone);
        params.put("PASSWORD", psw);
        params.put("IMEI", imei);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.loginApp, params, new OkCallBack<BaseBean<LoginBean.DataBean>>() {
            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("登陆中...");
            }

            @Override
            public void onSuccess(BaseBean<LoginBean.DataBean> loginBeanBaseBean) throws Exception {
                // Success is judged by the string code "100" from getCode, not by a numeric
                // status.
                if ("100".equals(loginBeanBaseBean.getCode())) {
                    // The view is told first, and the preferences are written after it returns.
                    mView.logindata(loginBeanBaseBean.getT());
                    String json = new Gson().toJson(loginBeanBaseBean);
                    // Two separate builder writes: "UserId" holds the REGISTER_ID, and
                    // "UserDatadata" holds the full reply serialized by Gson.
                    SpUtils.builder(true).put("UserId", loginBeanBaseBean.getT().getREGISTER_ID()).build(true);
                    SpUtils.builder(true).put("UserDatadata", json).build(true);
                } else {
                    hideLoad();
                    ToastUtils.show(loginBeanBaseBean.getMsg(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }

            }

            @Override
            public void onFail(Exception e) {
                // Every transport failure ends the same way, through failed.
                failed();
            }

        });
    }

    /** A request that got no usable reply: hides the loader and says so. */
    protected void failed() {
        hideLoad();
        ToastUtils.show("网络请求失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
    }
}
