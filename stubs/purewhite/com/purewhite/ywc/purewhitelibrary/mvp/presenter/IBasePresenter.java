// Stand-in for the purewhite base library's MVP presenter contract.
package com.purewhite.ywc.purewhitelibrary.mvp.presenter;

import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public interface IBasePresenter<V extends IBaseUiView> {
    void attachView(V view);

    void detachView();
}
