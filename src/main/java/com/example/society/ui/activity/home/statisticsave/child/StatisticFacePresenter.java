/*
 * Posts the phone number, name and ID number with two images to UrlUtils.appauthenticsave. The
 * face image is sent as "IDENTITYID" and the ID image as "FACADEID". The reply arrives already
 * typed as BaseBean. Code "100" passes getT() to the view, and any other code shows the server
 * message.
 */
package com.example.society.ui.activity.home.statisticsave.child;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.base.home.StatisticFaceBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StatisticFacePresenter extends BasePresenter<StatisticFaceContract.UiView> implements StatisticFaceContract.Presenter {

    @Override
    public void postphoto(UploadIDBean uploadIDBean, File facade, String number, File face) {
        Map<String, String> formData = new HashMap<>();
        formData.put("PHONENUMBER", number);
        // Name and ID number are copied from the bean's data, so that data must not be null.
        formData.put("NAME", uploadIDBean.getData().getNAME());
        formData.put("IDCARD", uploadIDBean.getData().getIDCARD());
        Map<String, File> filesMap = new HashMap<>();
        filesMap.put("IDENTITYID",face);
        filesMap.put("FACADEID",facade);
        showLoad("正在上传");
        OkNetUtils.postFormMore(mView.getContext(), UrlUtils.appauthenticsave, formData,  filesMap, new OkCallBack<BaseBean<StatisticFaceBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
            }

            @Override
            public void onSuccess(BaseBean<StatisticFaceBean.DataBean> data) throws Exception {
                // Unlike the upload presenter, this one hides the indicator only after handling
                // the reply, so it stays up while setdata shows its toast and finishes the
                // activity.
                if ("100".equals(data.getCode())) {
                    mView.setdata(data.getT());
                } else {
                    ToastUtils.show(data.getMsg(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }
                hideLoad();
            }
        });
    }
}
