/*
 * Lists communities for the name search screen and lets the user join one. getcommunityList shows
 * a loading indicator, fetches the list, hides the indicator in both callbacks and fills the
 * adapter from setunListadapter using only unList. postaddcommunity posts a form to add_community.
 * It calls mView.setdata on status 0 and otherwise shows the server's message in a toast.
 */
package com.example.society.ui.activity.serch.communityname;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.util.Log;
import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;

public class SearchCommunityNamePresenter extends BasePresenter<SearchCommunityNameContract.UiView> implements SearchCommunityNameContract.Presenter {

    @Override
    public void getcommunityList(HashMap<String, String> map) {
        // The indicator is shown before the request. onFail and onSuccess each call hideLoad
        // first, so it is dismissed on either outcome.
        showLoad("");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_communityList, map, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
                hideLoad();
                handlerAdapter1(true, null);
            }

            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> baseBean) throws Exception {
                hideLoad();

                if (baseBean.getStatus() == 0) {
                    List<CommunityListBean.DataBean.AddListBean> addListBeans = baseBean.getT().addList;
                    List<CommunityListBean.DataBean.UnListBean> unListBeans = baseBean.getT().unList;
                    // A null or empty unList and a non-zero status both give the adapter null,
                    // which is the "nothing to show" value here.
                    if (unListBeans != null && unListBeans.size() > 0) {
                        handlerAdapter1(true, unListBeans);
                    } else {
                        handlerAdapter1(true, null);
                    }
                } else {
                    handlerAdapter1(true, null);
                }

            }

            private void handlerAdapter1(boolean flush, List<CommunityListBean.DataBean.UnListBean> unListBeans) {
                mView.setunListadapter().flush(unListBeans, flush);
            }
        });
    }

    @Override
    public void postaddcommunity(HashMap<String, String> map) {
        // The caller's map is sent as a form body unchanged; no keys are added here.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_community, map, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                // A failure is only logged. The view gets no callback, so setdata is reached only
                // when status is 0.
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                if (baseBean.getStatus() == 0) {
                    mView.setdata();
                } else {
                    // Non-zero statuses show the server's message in a centered toast sized to
                    // wrap its content.
                    ToastUtils.show(baseBean.getMessage(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }
            }

        });
    }
}
