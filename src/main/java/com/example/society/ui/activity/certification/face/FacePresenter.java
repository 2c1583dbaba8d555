/*
 * Uploads one face image with form fields as a multipart POST and reports the outcome to the view
 * as a code. The view gets "1" when the response body contains "认证成功" and "2" otherwise or on
 * failure. sendimage only chooses the endpoint from the authentication kind. send builds the file
 * map, shows a loading indicator and hides it again in both callbacks.
 */
package com.example.society.ui.activity.certification.face;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

import com.example.society.base.certification.FaceBean;
import com.example.society.base.certification.UploadIDBean;
import com.example.society.network.UrlUtils;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FacePresenter extends BasePresenter<FaceContract.UiView> implements FaceContract.Presenter {

    @Override
    public void sendimage(String authentication, Map<String, String>  map, UploadIDBean bean, File file) {
        //如果点击的是养老
       if ("养老".equals(authentication)){
           send(map, bean, UrlUtils.uploadID,file);
        }else {
           send(map, bean, UrlUtils.uploadIdOrHumanFaceTwo,file);
        }
    }

    private void send(Map<String, String>  infoBean, UploadIDBean uploadIDBean, String url, File file) {
        // The map holds exactly one entry, keyed by the file's own name. file must be non-null or
        // getName throws before any request starts.
        Map<String, File> files = new HashMap<>();
        files.put(file.getName(),file);

        showLoad("正在上传");
        // The form fields come from infoBean, and the single image goes out under the part name
        // "file".
        OkNetUtils.postFormAddHeaders(mView.getContext(), url, infoBean, null, "file", files, new OkCallBack<String>() {
                    @Override
                    public void onSuccess(String bean) throws Exception {
                        JSONObject object = new JSONObject(bean);
                        hideLoad();
                        // Success is decided by a substring match on the raw body, not by reading
                        // a status field. For example, any body containing "认证成功" yields "1".
                        if (bean.contains("认证成功")){
                            FaceBean targetBean = new Gson().fromJson(bean, FaceBean.class);
                            mView.setdata("1");
                        }else {
                            mView.setdata("2");

                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failed request is shown to the user as a photo-comparison mismatch and
                        // reported as "2", the same code a rejected match gets.
                        ToastUtils.show("认证未通过：照片对比差异大", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                        mView.setdata("2");
                        hideLoad();
                    }
                }
        );
    }

}
