/*
 * Each request posts a form with OkNetUtils.postForm and runs a callback. onBefore shows a loader.
 * onSuccess calls success, which hides the loader and forwards to the view only when code is
 * "100". onFail calls the inherited failed. Registration and reset share one form builder and
 * differ only in URL and callback. view() casts the inherited mView, so the attached view must
 * implement RegisterContract.View.
 */
package com.example.society.ui.activity.login.res;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.register.RegisterBean;
import com.example.society.network.UrlUtils;
import com.example.society.ui.activity.login.LoginPresenter;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Verification code, registration and password reset; postlogin comes from LoginPresenter, whose
 * view is this screen's RegisterContract.View.
 */
public class RegisterPresenter extends LoginPresenter implements RegisterContract.Presenter {

    @Override
    public void postyanzhengma(String phone) {
        Map<String, String> params = new HashMap<>();
        // PHONENUMBER is the only field sent to request a code.
        params.put("PHONENUMBER", phone);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.check, params, new OkCallBack<BaseBean>() {
            @Override
            public void onBefore() {
                showLoad("正在获取验证码");
            }

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                // The reply's data is the code itself.
                if (success(bean)) view().datacode(bean);
            }

            @Override
            public void onFail(Exception e) {
                failed();
            }
        });
    }

    @Override
    public void postregister(String phone, String psw, String psw2, String code) {
        // Registration posts the four-field form to UrlUtils.register and types the payload as
        // RegisterBean data.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.register, form(phone, psw, psw2, code),
                new OkCallBack<BaseBean<RegisterBean.DataBean>>() {
                    @Override
                    public void onBefore() {
                        showLoad("注册中...");
                    }

                    @Override
                    public void onSuccess(BaseBean<RegisterBean.DataBean> bean) throws Exception {
                        // Only the payload reaches the view, passed on as is even if the reply had
                        // none.
                        if (success(bean)) view().registerdata(bean.getT());
                    }

                    @Override
                    public void onFail(Exception e) {
                        failed();
                    }
                });
    }

    @Override
    public void postResetPassword(String phone, String psw, String psw2, String code) {
        // Reset posts the same form to UrlUtils.ForgetPsd and reads the reply untyped.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.ForgetPsd, form(phone, psw, psw2, code),
                new OkCallBack<BaseBean>() {
                    @Override
                    public void onBefore() {
                        showLoad("正在修改");
                    }

                    @Override
                    public void onSuccess(BaseBean bean) throws Exception {
                        // Here the whole bean is forwarded, not its payload.
                        if (success(bean)) view().registerpassword(bean);
                    }

                    @Override
                    public void onFail(Exception e) {
                        failed();
                    }
                });
    }

    /**
     * psw and psw2 are not compared here; both go out as PASSWORD and PASSWORD2, next to
     * PHONENUMBER and CODE.
     */
    private Map<String, String> form(String phone, String psw, String psw2, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("PHONENUMBER", phone);
        params.put("PASSWORD", psw);
        params.put("PASSWORD2", psw2);
        params.put("CODE", code);
        return params;
    }

    /**
     * Throws ClassCastException if the attached view does not implement RegisterContract.View.
     */
    private RegisterContract.View view() {
        return (RegisterContract.View) mView;
    }

    /** Hides the loader; a code other than "100" shows the server's msg. */
    private boolean success(BaseBean bean) {
        // Hiding first closes the loader on both outcomes; for example, code "100" returns true,
        // while "101" or null shows the toast and returns false.
        hideLoad();
        if ("100".equals(bean.getCode())) return true;
        ToastUtils.show(bean.getMsg(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
        return false;
    }
}
