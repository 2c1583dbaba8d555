/*
 * Registration and password-reset screen, chosen by the "login" extra: 2 means register, anything
 * else means reset. Getting a code needs an 11-character phone number; it asks the presenter for
 * an SMS code and starts a countdown on MyHandler that keeps the button disabled. Submitting
 * checks the fields and calls either postregister or postResetPassword. After registration it logs
 * in at once and returns result 200 to LoginActivity; after a reset it just closes.
 */
package com.example.society.ui.activity.login.res;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.society.R;
import com.example.society.base.BaseBean;
import com.example.society.base.login.LoginBean;
import com.example.society.base.register.RegisterBean;
import com.example.society.databinding.ActivityRegisterBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;

import java.lang.reflect.Method;

public class RegisterActivity extends MvpActivity<ActivityRegisterBinding, RegisterPresenter> implements RegisterContract.View {


    private String password;
    private String mPhone = "";
    private String mZhuancode = "";
    private String mPhone1;
    private MyHandler myHandler;//重发验证码计时器
    /**
     * Countdown length in one-second ticks, so 600 keeps the code button disabled for ten minutes;
     * it is reset to 600 when the countdown ends.
     */
    private int resend = 600;
    private int type = 0;  //1 找回密码  2 进入注册
    /**
     * A separate static field from LoginActivity's imei, filled by this class's own getIMEI.
     */
    private static String imei = "";

    /**
     * Works like LoginActivity.getIMEI: getDeviceId below API 21, getImei by reflection above it,
     * with any exception caught so the last value of imei is kept.
     */
    public static String getIMEI(Context context) {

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
                imei = (String) method.invoke(telephonyManager);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /*创建Presenter*/
    @Override
    protected RegisterPresenter creartPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView() {
        TextView titletv = mDataBinding.titleBarLayout.centerText;
        // An absent extra gives 0, which, like 1, leads to the reset-password mode.
        type = getIntent().getIntExtra("login", 0);
        Log.e("initView: ", "" + type);
        if (type == 2) {
            titletv.setText("注册");
        } else {
            titletv.setText("忘记密码");
        }
        myHandler = new MyHandler();
        getIMEI(getContext());
    }

    /**
     * 验证码
     *
     * @param baseBean 验证码
     */
    @Override
    public void datacode(BaseBean baseBean) {
        ToastUtils.show(baseBean.getMsg(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
        // The reply payload is kept as a string through toString, so a null payload would throw
        // here.
        mZhuancode = baseBean.getT().toString();
    }


    /**
     * @param view 点击事件
     */
    @Override
    protected void onClickUtils(View view) {

        switch (view.getId()) {
            case R.id.left_img://返回键
                finish();
                break;

            case R.id.tv_yanzhengma://获取验证码

                String phone = mDataBinding.etPhone.getText().toString();
                // Only the length is checked; on 11 characters the code is requested and the
                // countdown starts right away, without waiting for the reply.
                if (phone.length() == 11) {
                    sendyanzhengma();
                    myHandler.sendEmptyMessage(0);
                } else {
                    ToastUtils.show("请输入正确的手机号", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }

                break;

            case R.id.tv_submit://提交注册

                mPhone1 = mDataBinding.etPhone.getText().toString();
                String Yanzhengma = mDataBinding.etCode.getText().toString();
                password = mDataBinding.etPassword.getText().toString();
                String passwordag = mDataBinding.etPasswordAg.getText().toString();
                // The password must be non-empty and match the confirmation, and the code and
                // phone must be non-empty; the phone length is not checked again here.
                if (!TextUtils.isNullorEmpty(password) && password.equals(passwordag) &&
                        !TextUtils.isNullorEmpty(Yanzhengma) && !TextUtils.isNullorEmpty(mPhone1)) {
                    if (type == 2) {
                        mPresenter.postregister(mPhone1, password, passwordag, Yanzhengma);
                    } else {
                        mPresenter.postResetPassword(mPhone1, password, passwordag, Yanzhengma);
                    }
                } else {
                    ToastUtils.show("请完善信息或检查验证码是否正确", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }

                break;
        }

    }


    /**
     * 获取验证码
     */

    private void sendyanzhengma() {

        mPhone = mDataBinding.etPhone.getText().toString();
        mPresenter.postyanzhengma(mPhone);

    }

    class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With resend at 2, the ticks show "(2)", then "(1)", and the third tick finds 0, so
            // it enables the button and resets the count to 600.
            if (resend <= 0) {
                mDataBinding.tvYanzhengma.setText("获取验证码");
                mDataBinding.tvYanzhengma.setEnabled(true);
                resend = 600;

            } else {
                // Disabling the button during the countdown stops a second tap from starting a
                // second chain of ticks.
                mDataBinding.tvYanzhengma.setEnabled(false);
                mDataBinding.tvYanzhengma.setText("重新发送(" + resend + ")");
                resend--;
                // Each tick schedules the next one second later, so the chain runs until resend
                // reaches 0.
                myHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    }

    /**
     * 注册成功
     *
     * @param registerBean 自定义
     */

    @Override
    public void registerdata(RegisterBean.DataBean registerBean) {
        ToastUtils.show("注册成功", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
        // The automatic login reuses the phone and password saved in the fields when submit was
        // tapped.
        mPresenter.postlogin(mPhone1, password,imei);
    }

    /**
     * 修改密码成功
     *
     * @param baseBean
     */
    @Override
    public void registerpassword(BaseBean baseBean) {
        ToastUtils.show("修改成功", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
        finish();
    }

    @Override
    public void logindata(LoginBean.DataBean loginBeanBaseBean) {
        // LoginActivity reacts to 200 on request code 1 by opening MainActivity.
        setResult(200);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending countdown ticks are dropped so that none touch the views after the activity is
        // destroyed.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /*布局*/
    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }


}
