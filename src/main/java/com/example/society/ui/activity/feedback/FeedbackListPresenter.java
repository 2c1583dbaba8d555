/*
 * Loads the current user's complaint list in pages of ten, using the page counter from
 * BasePresenter. A flush request resets it to page 1, and each status-0 response advances it.
 * Every outcome, failure included, gives the adapter either a list or null, and onAfter then calls
 * the view's respon with the same flush flag.
 */
package com.example.society.ui.activity.feedback;

import com.example.society.base.BaseBean;
import com.example.society.base.my.ComplaintListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackListPresenter extends BasePresenter<FeedbackListContract.Uiview> implements FeedbackListContract.Presenter {

    @Override
    public void getComplaintList(boolean flush) {
        if (flush){
            page = 1;
        }
        Map<String, String> map =new HashMap<>();
        map.put("userId",SpUtils.builder(false).getString("UserId"));
        // currentResult carries the page number. For example, after a flush and two successful
        // loads, the next request sends 3.
        map.put("currentResult",""+page);
        map.put("showCount","10");

        OkNetUtils.get(mView.getContext(), UrlUtils.ComplaintList, map, new OkCallBack<BaseBean<List<ComplaintListBean.DataBean>>>() {


            @Override
            public void onSuccess(BaseBean<List<ComplaintListBean.DataBean> > bean) throws Exception {
                if (bean.getStatus() == 0) {
                    // page advances even when the returned list is empty, so a later non-flush
                    // call asks for the following page.
                    page++;
                    List<ComplaintListBean.DataBean> t = bean.getT();
                    if (t!=null&&t.size()>0) {
                        handlerAdapter(true, t);
                    }else handlerAdapter(true,null);
                } else handlerAdapter(true,null);
            }

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true,null);
            }

            private void handlerAdapter(boolean refresh, List<ComplaintListBean.DataBean> beans) {
                // The outer flush request is passed along with the list. Every call site here
                // passes refresh as true, and null stands for an empty list, a nonzero status or a
                // failure.
                mView.getAdapter().addDataFlush(flush,beans,refresh);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.respon(flush);
            }
        });

    }
}
