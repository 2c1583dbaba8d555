/*
 * Sends one image as a multipart form to UrlUtils.uploadID, together with the REGISTER_ID and TYPE
 * fields, and shows a loading indicator while the request runs. The raw reply string must have
 * code "100" and a non-empty data object before it is parsed into an UploadIDBean and passed to
 * the view. Any other code shows the server's msg, or a default failure text when msg is empty.
 */
package com.example.society.ui.activity.home.statisticsave;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.Gravity;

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

public class StatisticSavePresenter extends BasePresenter<StatisticSaveContract.UiView> implements StatisticSaveContract.Presenter {


    @Override
    public void postphoto(String type, String userid, File file) {
        send(type,userid,file, UrlUtils.uploadID);
    }

    private void send(String type, String userid, File file, String Url) {
        Map<String, String> formData = new HashMap<>();
        formData.put("REGISTER_ID",userid);
        formData.put("TYPE",type);
        Map<String, File> filesMap = new HashMap<>();
        // The file map has one entry, keyed by the file's own name.
        filesMap.put(file.getName(),file);
        showLoad("正在上传");
        OkNetUtils.postFormAddHeaders(mView.getContext(), Url, formData, null, "file", filesMap, new OkCallBack<String>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
            }

            @Override
            public void onSuccess(String strReuslt) throws Exception {
                // The indicator is hidden before parsing, so a malformed reply that makes
                // JSONObject throw does not leave it showing.
                hideLoad();
                JSONObject json = new JSONObject(strReuslt);
                String code = json.optString("code");
                if ("100".equals(code)) {
                    JSONObject dataJson = json.optJSONObject("data");
                    // A code of "100" with a missing or empty data object does nothing: no toast
                    // and no navigation.
                    if (dataJson != null && dataJson.length() != 0){
                        // The whole reply string, not just data, is mapped to UploadIDBean. The
                        // face screen later reads getData().getNAME() and getIDCARD() from it.
                        UploadIDBean idBean =new Gson().fromJson(strReuslt,UploadIDBean.class);
                        mView.setdata(idBean);
                    }
                } else {
                    String strMsg = json.optString("msg");
                    ToastUtils.show(android.text.TextUtils.isEmpty(strMsg) ? "上传失败" : strMsg, 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }
            }
        });
    }
}
