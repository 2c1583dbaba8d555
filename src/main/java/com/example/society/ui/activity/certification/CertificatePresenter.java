/*
 * Uploads a certificate photo as a multipart form and hands a successful reply back to the view.
 * postphoto only picks the endpoint and then calls send, which builds the form fields, shows a
 * loader and posts through OkNetUtils; the callback hides the loader on both outcomes. A reply
 * with code "100" that carries a data object is parsed with Gson into UploadIDBean and passed to
 * setdata. Any other code shows the reply's msg, or a fallback toast when msg is empty.
 */
package com.example.society.ui.activity.certification;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.util.Log;
import android.view.Gravity;

import com.example.society.base.certification.UploadIDBean;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.google.gson.Gson;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CertificatePresenter extends BasePresenter<CertificateContract.UiView> implements CertificateContract.Presenter {

    @Override
    public void postphoto(String type, String register_id, File baseImg) {
        // TYPE is "1" in every branch, because type "1" is passed through unchanged. Only the URL
        // differs: "2" uses the second upload endpoint, and any other value, null included, uses
        // the first.
        if ("1".equals(type)) {
            send(type, register_id, baseImg, UrlUtils.uploadID);
        } else if ("2".equals(type)) {
            send("1", register_id, baseImg, UrlUtils.uploadIdOrHumanFaceTwo);
        } else {
            send("1", register_id, baseImg, UrlUtils.uploadID);
        }
    }

    private void send(String type, String register_id, File baseImg, String url) {
        Map<String, String> params = new HashMap<>();
        params.put("REGISTER_ID", register_id);
        params.put("TYPE", type);
        Map<String, File> files = new HashMap<>();
        // The file map is keyed by the file's own name and sent under the form part name "file";
        // headers are passed as null.
        files.put(baseImg.getName(), baseImg);
        showLoad("正在上传");
        OkNetUtils.postFormAddHeaders(mView.getContext(), url, params, null, "file",
                files, new OkCallBack<String>() {

                    @Override
                    public void onFail(Exception e) {
                        hideLoad();
                        ToastUtils.show("上传失败",60,Gravity.CENTER,WRAP_CONTENT,WRAP_CONTENT);
                    }

                    @Override
                    public void onSuccess(String s) throws Exception {
                        hideLoad();
                        JSONObject jsonObject = new JSONObject(s);
                        // A reply with code "100" but no data object only hides the loader: there
                        // is no toast and no setdata call.
                        if ("100".equals(jsonObject.optString("code"))){
                            if (jsonObject.optJSONObject("data") != null && !TextUtils.isNullorEmpty(jsonObject.optJSONObject("data").toString())){
                                UploadIDBean httpResult = new Gson().fromJson(s, UploadIDBean.class);
                                Log.e("onSuccess1: ", httpResult.getData().toString());
                                Log.e("onSuccess1: ", httpResult.getData().getFACADEID());
                                mView.setdata(httpResult);
                            }
                        }else{
                            ToastUtils.show(android.text.TextUtils.isEmpty(jsonObject.optString("msg"))?"上传失败":jsonObject.optString("msg"),60,Gravity.CENTER,WRAP_CONTENT,WRAP_CONTENT);
                        }
                    }

                });
    }



}
