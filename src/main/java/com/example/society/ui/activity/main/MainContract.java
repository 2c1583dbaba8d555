/*
 * Pairs the main screen with its presenter: getversion asks for the current release, and
 * setVersion receives it, ignoring a null answer.
 */
package com.example.society.ui.activity.main;

import com.example.society.base.VersionBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class MainContract {

    public interface UiView extends IBaseUiView {
        void setVersion(VersionBean.DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void getversion();
    }
}
