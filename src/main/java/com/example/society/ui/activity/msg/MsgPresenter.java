/*
 * Drives the message screen: it loads the current user's messages page by page and asks the server
 * to delete, or mark as read, that user's messages. Every request identifies the user by the
 * "UserId" string read through SpUtils. Paging uses the page counter inherited from BasePresenter,
 * which postdatamessageList resets on a refresh and advances after each status-0 reply. The list
 * goes to the view's adapter through addDataFlush, and the view's respon is called from the
 * onAfter hook.
 */
package com.example.society.ui.activity.msg;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.util.Log;
import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.msg.MessageListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgPresenter extends BasePresenter<MsgContract.UiView> implements MsgContract.Presenter{
    @Override
    public void postdatamessageList(final boolean flush) {
        // A refresh restarts at page 1, while a load-more keeps the current counter; for example,
        // after a refresh and two successful loads the next load-more sends 3.
        if(flush)page = 1;

        Log.e("postdatamessageList: ", "" + page);
        Map<String, String> map = new HashMap<>();
        Log.e("postdatamessageList: ",SpUtils.builder(false).getString("UserId"));
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        // The counter is sent as currentResult together with a fixed showCount of 10.
        map.put("currentResult", page + "");//当前第几条
        map.put("showCount",  10 + "");//一页几条

        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_messageList, map,new OkCallBack<BaseBean<List<MessageListBean.DataBean>>>() {

            @Override
            public void onSuccess
                    (BaseBean<List<MessageListBean.DataBean>> t) throws Exception {
                // Status 0 advances page even when the returned list is empty, so the next
                // load-more asks for the following page.
                if(t.getStatus()==0){
                    page++;
                    List<MessageListBean.DataBean> data = t.getT();
                    // An empty list, a non-zero status and a failed request all reach the adapter
                    // as null, so the adapter gets exactly one addDataFlush call whatever the
                    // outcome.
                    if (data != null && data.size() > 0)
                        handlerAdapter(flush, data);
                    else
                        handlerAdapter(flush, null);
                }else {
                    handlerAdapter(flush, null);
                }
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(flush, null);

            }

            @Override
            public void onAfter() {
                super.onAfter();
                // respon receives the same flush flag the load started with.
                mView.respon(flush);
            }

            private void handlerAdapter(boolean flush, List<MessageListBean.DataBean> data) {
                mView.getAdapter().addDataFlush(flush, data, true);
            }
        });
    }

    @Override
    public void getdeleteMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.deleteMessage,map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t) throws Exception {
                // The view only hears about a delete that returned status 0; errors change nothing
                // and a failed request is shown as a toast.
                if(t.getStatus()==0)
                    mView.setdata();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("网络请求失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
            }
        });
    }

    @Override
    public void getreadMessage() {
        Map<String, String> map = new HashMap<>();
        // The read request sends only the userId, the same map that getdeleteMessage builds.
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.readMessage,map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t) throws Exception {
                // As with delete, only a status-0 reply calls setdatareadMessage, other statuses
                // change nothing, and a failed request shows a toast.
                if(t.getStatus()==0)
                  mView.setdatareadMessage();
            }

            @Override
            public void onAfter() {
                super.onAfter();

            }

            @Override
            public void onFail(Exception e) {
                ToastUtils.show("网络请求失败", 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
            }
        });
    }
}
