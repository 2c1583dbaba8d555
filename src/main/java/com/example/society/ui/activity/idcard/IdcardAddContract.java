/*
 * Contract for the community management application. The presenter submits the name, user id,
 * community id and photo file, and the view's setdata is called with no data.
 */
package com.example.society.ui.activity.idcard;

import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.io.File;

public class IdcardAddContract {

    public interface View extends IBaseUiView {
        void setdata();
    }

    public interface Presenter extends IBasePresenter<View> {
        void postcommunityadmin(String name, String userId, String communityId, File file);
    }
}
