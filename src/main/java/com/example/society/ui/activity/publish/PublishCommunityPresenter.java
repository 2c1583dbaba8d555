/*
 * Backs the post-publishing screen: it fetches tag lists for a given level and publishes a new
 * post, uploading the post's pictures first. Both tag methods send the same GET with tagLevel, and
 * they differ only in which view method, setdata1 or setdata, receives the list along with the
 * level. Publishing shows a loading message and uploads each picked picture in its own request to
 * file_save, collecting the returned urls. Once every url has arrived, it adds them as "imgs" to
 * the caller's form map and posts that map to add_dynamic through send. A text-only post skips the
 * uploads and goes straight to send.
 */
package com.example.society.ui.activity.publish;

import android.util.Log;
import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.FileSaveBean;
import com.example.society.base.community.CommunityTagAllListBean;
import com.example.society.base.home.ComplainlistBean;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PublishCommunityPresenter extends BasePresenter<PublishCommunityContract.UiView> implements PublishCommunityContract.Presenter {

    @Override
    public void gettagAllList1(final String level) {
        Map<String, String> map = new HashMap<>();
        map.put("tagLevel", level);
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<List<CommunityTagAllListBean.DataBean>>>() {

            @Override
            public void onSuccess
                    (BaseBean<List<CommunityTagAllListBean.DataBean>> t) throws Exception {
                if(t.getStatus()==0){
                    Log.e("onSuccess11: ", t.getT().toString());
                    // The level is handed back with the list, in the same way gettagAllList passes
                    // it to setdata.
                    mView.setdata1(t.getT(),level);
                }
            }

            @Override
            public void onFail(Exception e) {
                // The local handlerAdapter has an empty body, so a failed tag request reaches no
                // view method.
                handlerAdapter(true, null);

            }

            private void handlerAdapter(boolean flush, List<ComplainlistBean.DataBean> data) {

            }

        });
    }

    @Override
    public void gettagAllList(final String level) {
        Map<String, String> map = new HashMap<>();
        map.put("tagLevel", level);
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_tagAllList, map, new OkCallBack<BaseBean<List<CommunityTagAllListBean.DataBean>>>() {

            @Override
            public void onSuccess
                    (BaseBean<List<CommunityTagAllListBean.DataBean>> t) throws Exception {
                if(t.getStatus()==0){
                    Log.e("onSuccess11: ", t.getT().toString());
                    mView.setdata(t.getT(), level);
                }
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);

            }

            private void handlerAdapter(boolean flush, List<ComplainlistBean.DataBean> data) {

            }

        });
    }

    @Override
    public void postadddynamic(HashMap<String, String> map, List<LocalMedia> Selectlist) {

        showLoad("正在上传");
        List<String> url = new ArrayList<>();
        // A null list means there are no pictures, so the caller's map is posted without an imgs
        // entry.
        if (Selectlist == null)//圈子只有文字
            send(map);
        else {//圈子有图片与文字
            // urls holds each picture's address at its selection index, while url only counts
            // finished uploads; the requests run independently, so replies may arrive in any
            // order.
            String[] urls = new String[Selectlist.size()];
            for (int i = 0; i < Selectlist.size(); i++) {
                final int index = i;
                File file;
                // The compressed file is sent when it has a path; otherwise the file at
                // getAndroidQToPath is used.
                if (TextUtils.isNullorEmpty(Selectlist.get(i).getCompressPath()))
                    file = new File(Selectlist.get(i).getAndroidQToPath());
                else
                    file = new File(Selectlist.get(i).getCompressPath());

                Map<String, File> files = new HashMap<>();
                // Each request carries one file, keyed by its file name, under the form field
                // "file".
                files.put(file.getName(), file);

                OkNetUtils.postForm(mView.getContext(), UrlUtils.file_save, null, "file", files,
                        new OkCallBack<BaseBean<FileSaveBean.DataBean>>() {

                            @Override
                            public void onSuccess(BaseBean<FileSaveBean.DataBean> t) throws Exception {
                                if (t.getStatus() == 0) {//成功
                                    url.add(t.getT().url);
                                    urls[index] = t.getT().url;
                                    // With three pictures, send runs only on the third success;
                                    // for example, replies for index 2, then 0, then 1 still give
                                    // imgs in the order 0, 1, 2.
                                    if (Selectlist.size() == url.size()) {//成功数量等于总数执行
                                        // The "imgs" value is a list's toString, e.g. "[a, b]", in
                                        // the order the pictures were picked.
                                        map.put("imgs", Arrays.asList(urls).toString());
                                        send(map);
                                    }
                                } else {
                                    // A non-zero status is handled as a failure, which hides the
                                    // loader and shows a toast. That upload never adds to url, so
                                    // the count does not reach the total and send is not called
                                    // for this publish.
                                    onFail(null);
                                }
                            }

                            @Override
                            public void onFail(Exception e) {
                                hideLoad();
                                ToastUtils.show("上传失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                            }
                        });
            }
        }
    }
    /**
     * Posts the finished form for both the text-only and the picture paths, and hides the loader
     * once the server replies or the request fails.
     */
    private void send(HashMap<String, String> map) {
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_dynamic, map, new OkCallBack<BaseBean>() {

            @Override
            public void onSuccess(BaseBean t) throws Exception {
                hideLoad();
                if(t.getStatus()==0){
                    mView.setdataadddynamic();

                }
                // The server's message is shown as a toast for every reply, whatever its status;
                // only status 0 calls setdataadddynamic.
                ToastUtils.show(t.getMessage(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
                ToastUtils.show("上传失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
            }
        });
    }
}
