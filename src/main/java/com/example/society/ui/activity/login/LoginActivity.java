/*
 * Login screen: reads the device IMEI into a shared static field, checks the phone and password
 * fields, and asks LoginPresenter to log in. Other taps open registration, password recovery or
 * one of two web pages. MainActivity is opened, and this screen closed, on either of two paths:
 * the presenter reports a login through logindata, or RegisterActivity comes back with result 200
 * after registering and logging in itself.
 */
package com.example.society.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.annotation.Nullable;

import com.example.society.R;
import com.example.society.base.login.LoginBean;
import com.example.society.databinding.ActivityLoginBinding;
import com.example.society.ui.activity.login.res.RegisterActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.web.WebActivity;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.leaf.library.StatusBarUtil;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.purewhite.ywc.purewhitelibrary.util.CacheActivity;

import java.lang.reflect.Method;

public class LoginActivity extends MvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.View {
    private Bundle bundle;
    private LoginBean.DataBean userInfoBean;

    /**
     * Static, so every instance shares it; it starts as "" and keeps the last IMEI that was read,
     * which is what a login sends.
     */
    private static String imei = "";




    /*创建Presenter*/
    @Override
    protected LoginPresenter creartPresenter() {
        return new LoginPresenter();
    }

    /**
     * 得到手机的IMEI码
     *
     * @return imei
     */
    public static String getIMEI(Context context) {

        // Any failure, such as a missing permission or no getImei method, is caught below, and the
        // previous value of imei is kept.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
            //调用系统API获取IMEI
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                //安卓5.0以下手机 可使用
                imei = telephonyManager.getDeviceId();//获取到IMEI值
            } else {
                //安卓5.0及以上手机 可使用
                //获取IMEI
                Method method = telephonyManager.getClass().getMethod("getImei");
                // On API 21 and above, getImei is looked up by reflection and invoked on the
                // TelephonyManager.
                imei = (String) method.invoke(telephonyManager);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The return value is the shared static field, so callers may ignore it and still see the
        // update.
        return imei;
    }

    /*初始化*/
    @Override
    protected void initView() {
        CacheActivity.addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        StatusBarUtil.setTransparentForWindow(this);
        mDataBinding.titleBarLayout.centerText.setText("登录");

        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);
        // The return value is dropped; the call only refreshes the static imei used at login.
        getIMEI(getContext());

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onClickUtils(View view) {
        switch (view.getId()) {

            case R.id.tv_denglu://登录
                String password = mDataBinding.etLoginPassword.getText().toString();
                String phone = mDataBinding.etLoginPhonenumber.getText().toString();
                // Both fields must be non-empty and the phone exactly 11 characters; otherwise the
                // tap does nothing and shows no message.
                if (!TextUtils.isNullorEmpty(password) && !TextUtils.isNullorEmpty(phone)) {
                    if (phone.length() == 11) {
                        mPresenter.postlogin(phone, password, imei);
                    }
                }
                break;


            case R.id.tv_wangjimima://找回密码
                // The extra "login" = 1 makes RegisterActivity show its reset-password title and
                // call the reset request.
                skipActivity(RegisterActivity.class, 2,
                        BundleUtils
                                .buidler()
                                .put("login", 1)
                                .build(),
                        0);
                break;

            case R.id.tv_zhuce: //注册
                // The extra "login" = 2 selects registration; 1 here is the same value
                // onActivityResult checks for.
                skipActivity(RegisterActivity.class, 1,
                        BundleUtils
                                .buidler()
                                .put("login", 2)
                                .build(),
                        0);
                break;

            //条款
            case R.id.tv_xieyi:
                Bundle clauseBundle = new Bundle();
                // The "web" value, "1" for the terms and "2" for the agreement below, is all that
                // tells WebActivity which page to show.
                clauseBundle.putString("web", "1");
                skipActivity(WebActivity.class, clauseBundle);
                break;

            //协议
            case R.id.tv_agreement:
                Bundle agreementBundle = new Bundle();
                agreementBundle.putString("web", "2");
                skipActivity(WebActivity.class, agreementBundle);
                break;
            default:
                break;
        }

    }


    /**
     * 登录的返回数据
     *
     * @param dataBean
     */
    @Override
    public void logindata(LoginBean.DataBean dataBean) {

        // The data bean is not used here; the presenter saves the login data itself.
        skipActivity(MainActivity.class);
        finish();

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The IMEI is read again on each start, so a permission granted later is picked up.
        getIMEI(getContext());
    }

    /*布局*/
    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RegisterActivity sets 200 only after its automatic login succeeds, so this path skips a
        // second login here.
        if (requestCode == 1 && resultCode == 200) {
            skipActivity(MainActivity.class);
            finish();
        }
    }
}
