/*
 * Loads the community list from the communityList endpoint and passes only its addList part to the
 * view. The caller builds the query map. Every outcome goes through one helper that calls flush on
 * the adapter returned by setaddListadapter, always with flush set to true.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;

public class CheckCommunityPresenter extends BasePresenter<CheckCommunityContract.View> implements CheckCommunityContract.Presenter {

    @Override
    public void getcommunityList(HashMap<String, String> map) {
        // The body is parsed as a BaseBean wrapping CommunityListBean.DataBean. On success only
        // that DataBean's addList field is read.
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_communityList, map, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
                handlerAdapter(true, null);
            }

            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> baseBean) throws Exception {

                // Status 0 counts as success. Any other status, like a network failure, hands null
                // to the adapter.
                if (baseBean.getStatus() == 0) {
                    List<CommunityListBean.DataBean.AddListBean> addListBeans = baseBean.getT().addList;
                    // A null or empty addList makes no adapter call, so rows already shown stay in
                    // place. The failure paths pass null instead.
                    if (addListBeans != null && addListBeans.size() > 0) {
                        handlerAdapter(true, addListBeans);
                    }
                } else {
                    handlerAdapter(true, null);
                }

            }

            private void handlerAdapter(boolean flush, List<CommunityListBean.DataBean.AddListBean> addListBeans) {
                mView.setaddListadapter().flush(addListBeans, flush);
            }
        });
    }
}
