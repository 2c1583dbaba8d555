// Stand-in for the purewhite base library's base presenter: holds the view, a page counter and loading helpers.
package com.purewhite.ywc.purewhitelibrary.mvp.presenter;

import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class BasePresenter<V extends IBaseUiView> implements IBasePresenter<V> {
    protected V mView;
    protected int page = 1;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    protected void showLoad(String msg) {
        if (mView != null) mView.showLoading(msg);
    }

    protected void hideLoad() {
        if (mView != null) mView.hideLoading();
    }
}
