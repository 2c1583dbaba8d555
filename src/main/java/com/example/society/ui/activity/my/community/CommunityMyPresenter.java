/*
 * Loads the current user's own posts from dynamicListByUser in pages of ten, and deletes one post
 * by id. Paging shares the inherited page counter: postdata resets it to 1 on a refresh and
 * advances it after each status-0 reply. It then hands the list to the view adapter through
 * addDataFlush, passing null for an empty list, an error status or a failed request, and reports
 * the end of the load through respon. Deletion posts a form with userId and id while a loading
 * message is shown, hides that message in both outcomes, and calls the view's setdata only for
 * status 0.
 */
package com.example.society.ui.activity.my.community;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityMyPresenter extends BasePresenter<CommunityMyContract.UiView> implements CommunityMyContract.Presenter{

    @Override
    public void postdata(final boolean flush) {
        // A load-more keeps the counter; for example, a refresh sends currentResult=1, its success
        // sets page to 2, and the next load-more sends 2.
        if(flush)page = 1;
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("currentResult", page + "");//当前第几条
        map.put("showCount",  10 + "");//一页几条

        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicListByUser, map,new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {

            @Override
            public void onSuccess
                    (BaseBean<List<DynamicListBean.DataBean>> t) throws Exception {
                // page grows only on status 0, so after an error or a failed request the same page
                // is asked for again.
                if(t.getStatus()==0){
                    page++;
                    List<DynamicListBean.DataBean> data = t.getT();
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
                mView.respon(flush);
            }

            private void handlerAdapter(boolean flush, List<DynamicListBean.DataBean> data) {
                mView.getAdapter().addDataFlush(flush, data, true);
            }
        });
    }

    @Override
    public void postdeleteDynamic(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        map.put("id", id);
        showLoad("正在删除");
        // Unlike the list load, deletion is sent as a form POST; the loader opened by showLoad is
        // closed in both onSuccess and onFail.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.deleteDynamic, map, new OkCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean t) throws Exception {
                hideLoad();
                 if(t.getStatus()==0)
                  mView.setdata();
            }

            @Override
            public void onFail(Exception e) {
                hideLoad();
            }
        });
    }
}
