/*
 * Posts the address, phone and user id form to the questionnaire endpoint while a loading
 * indicator is shown. The server's message is toasted whatever the status, and only status 0 tells
 * the view to close.
 */
package com.example.society.ui.activity.certification.face.success;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;

public class CertificateSuccessPresenter extends BasePresenter<CertificateSuccessContract.UiView> implements CertificateSuccessContract.Presenter {

    @Override
    public void postsubmit(HashMap<String, String> map) {
        showLoad("正在确认信息");
        OkNetUtils.postForm(mView.getContext(), UrlUtils.questionnaire, map, new OkCallBack<BaseBean>(){

            @Override
            public void onSuccess(BaseBean bean) throws Exception {
                hideLoad();
                ToastUtils.show(bean.getMessage(),60, Gravity.CENTER,WRAP_CONTENT,WRAP_CONTENT);
                if (bean.getStatus()==0){
                    mView.setdata();
                }
            }

            @Override
            public void onFail(Exception e) {
                // On failure only the loader is dismissed. There is no toast and no view call, so
                // the user stays on the form and can submit again.
                hideLoad();
            }
        });

    }

}
