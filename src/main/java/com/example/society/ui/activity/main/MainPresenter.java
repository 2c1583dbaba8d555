/*
 * Fetches the newest version record with a GET to UrlUtils.newVersion and passes it to the view
 * through setVersion.
 */
package com.example.society.ui.activity.main;

import com.example.society.base.BaseBean;
import com.example.society.base.VersionBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

public class MainPresenter extends BasePresenter<MainContract.UiView> implements MainContract.Presenter{


    @Override
    public void getversion( ) {
        // The null argument is the parameter map that the other presenters fill, so this request
        // carries no parameters of its own.
        OkNetUtils.get(mView.getContext(), UrlUtils.newVersion,null,new OkCallBack<BaseBean<VersionBean.DataBean>>() {

            @Override
            public void onSuccess(BaseBean<VersionBean.DataBean> t) throws Exception {
                // The view receives whatever getT() returns, and the response status is not
                // checked first as it is in the other presenters.
                mView.setVersion(t.getT());
            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }
}
