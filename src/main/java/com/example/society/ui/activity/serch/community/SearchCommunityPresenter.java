/*
 * Searches the dynamicList endpoint by text content, one page of 10 at a time. postdata resets the
 * page counter when flush is true and sends the stored UserId, page, size and search text. A
 * successful response advances the page and sends the rows to the view's adapter through
 * addDataFlush, tagged with the same flush flag. onAfter then reports that flag back through
 * mView.respon.
 */
package com.example.society.ui.activity.serch.community;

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

public class SearchCommunityPresenter extends BasePresenter<SearchCommunityContract.Uiview>
        implements SearchCommunityContract.Presenter {


    @Override
    public void postdata(String content, boolean flush) {
        // page is inherited from BasePresenter. A flush starts over at 1; a load-more keeps the
        // value left by the last successful call. For example, after two successful loads page is
        // 3, so the next load-more sends currentResult=3.
        if (flush) {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userId", SpUtils.builder(false).getString("UserId"));
        params.put("currentResult", page + "");
        params.put("showCount", "10");
        params.put("content", content);
        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicList, params, new OkCallBack<BaseBean<List<DynamicListBean.DataBean>>>() {

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<List<DynamicListBean.DataBean>> baseBean) throws Exception {
                if (baseBean.getStatus() == 0) {
                    // The counter moves only on status 0, even when the returned list is empty.
                    // Failures and non-zero statuses leave it alone, so the next call asks for the
                    // same page again.
                    page++;
                    List<DynamicListBean.DataBean> dataBeans = baseBean.getT();
                    if (dataBeans != null && dataBeans.size() > 0) {
                        handlerAdapter(true, dataBeans);
                    } else {
                        handlerAdapter(true, null);
                    }
                } else {
                    handlerAdapter(true, null);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.respon(flush);
            }

            // state is true on every path here. The outer flush parameter, captured by this
            // anonymous class, is what tells addDataFlush whether this is a fresh search or a
            // further page.
            private void handlerAdapter(boolean state, List<DynamicListBean.DataBean> dataBeans) {
                mView.getAdapter().addDataFlush(flush, dataBeans, state);
            }
        });
    }
}
