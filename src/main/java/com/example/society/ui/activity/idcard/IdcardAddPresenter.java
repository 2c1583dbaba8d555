/*
 * Uploads one image file, then registers its returned URL together with a name, user ID and
 * community ID. postcommunityadmin sends the file as a multipart form, and its success callback
 * calls submit with the URL from the reply, so the two requests always run in that order. The
 * loader shown at the start stays up across both requests and is hidden by whichever callback ends
 * the chain.
 */
package com.example.society.ui.activity.idcard;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.FileSaveBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdcardAddPresenter extends BasePresenter<IdcardAddContract.View> implements IdcardAddContract.Presenter {


    @Override
    public void postcommunityadmin(String name, String userId, String communityId, File file) {
        showLoad("正在上传");
        Map<String, File> map = new HashMap<>();
        // The file is keyed by its own name and sent under the form field "file"; a null file
        // fails here, before any request is made.
        map.put(file.getName(), file);
        OkNetUtils.postForm(mView.getContext(), UrlUtils.file_save, null, "file", map, new OkCallBack<BaseBean<FileSaveBean.DataBean>>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean<FileSaveBean.DataBean> baseBean) throws Exception {
                // Only status 0 counts as a successful upload; its URL is what the second request
                // carries.
                if (baseBean.getStatus() == 0) {
                    ToastUtils.show(baseBean.getMessage());
                    Log.e("onSuccess: ", baseBean.getT().url);
                    submit(name, userId, communityId, baseBean.getT().url);
                } else {
                    // A non-zero upload status hides the loader with no message, and submit never
                    // runs.
                    hideLoad();
                }
            }
        });


    }

    /**
     * 提交
     *
     * @param name        名称
     * @param userId      ID
     * @param communityId 小区ID
     * @param url         图片
     */
    private void submit(String name, String userId, String communityId, String url) {
        List<String> list = new ArrayList<>();
        list.add(url);

        Map<String, String> map = new HashMap<>();


        map.put("userId", userId);
        map.put("name", name);
        map.put("communityId", communityId);
        // The image list goes out as ArrayList.toString, so one URL u becomes the text "[u]"
        // rather than a JSON array.
        map.put("imgs", list.toString());
        OkNetUtils.postForm(mView.getContext(), UrlUtils.community_admin, map, new OkCallBack<BaseBean>() {
            @Override
            public void onFail(Exception e) {
                hideLoad();
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                hideLoad();
                // Only status 0 shows the server message and tells the view via setdata; any other
                // status just ends with the loader hidden.
                if (baseBean.getStatus() == 0) {
                    ToastUtils.show(baseBean.getMessage());
                    mView.setdata();
                }


            }
        });
    }
}
