/*
 * Shows the certification-success screen, where the user enters an address and a phone number that
 * are posted through the presenter. Each exit handled here sets RESULT_OK before finishing: the
 * title bar's left image, the hardware back key, and the setdata callback after a successful
 * submit.
 */
package com.example.society.ui.activity.certification.face.success;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.example.society.R;
import com.example.society.databinding.ActivityCertificateSuccessBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.HashMap;

public class CertificateSuccessActivity extends MvpActivity<ActivityCertificateSuccessBinding, CertificateSuccessPresenter> implements CertificateSuccessContract.UiView {

    @Override
    protected int getLayout() {

        return R.layout.activity_certificate_success;
    }



    @Override
    protected void initView() {
        mDataBinding.titleBarLayout.centerText.setText(getResources().getText(R.string.certification_success));
    }



    @Override
    protected void onClickUtils(View v) {
        // Only the left image and the submit button are handled; clicks on any other view id do
        // nothing.
        switch (v.getId()){
            case R.id.left_img:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tv_submit:
                String address = mDataBinding.etAddress.getText().toString().trim();
                String phone = mDataBinding.etPhone.getText().toString().trim();
                // Both trimmed fields must be non-empty. Otherwise a toast asks for complete
                // information and no request is made.
                if (TextUtils.isNullorEmpty(address)||TextUtils.isNullorEmpty(phone)){
                    ToastUtils.show("请填写完整信息",60, Gravity.CENTER,WRAP_CONTENT,WRAP_CONTENT);
                }else {
                    HashMap<String, String> map =new HashMap<>();
                    map.put("address",address);
                    map.put("phone",phone);
                    // The user id is read from shared preferences under "UserId" and sent with the
                    // two entered fields.
                    map.put("userId", SpUtils.builder(false).getString("UserId"));
                    mPresenter.postsubmit(map);
                }

                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // RESULT_OK is set here, but the event still goes to the superclass, which performs the
        // normal back handling and closes the screen with that result.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The presenter calls this only after the submit returns status 0. It closes the screen with
     * RESULT_OK so the caller can react.
     */
    @Override
    public void setdata() {
        setResult(RESULT_OK);
        finish();
    }


}
