/*
 * Contract between the message screen and its presenter. The presenter pages messages, marks all
 * as read or clears them, and reports back through respon, setdata and setdatareadMessage.
 */
package com.example.society.ui.activity.msg;

import com.example.society.adapter.MsgAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class MsgContract {

    public interface UiView extends IBaseUiView {
        MsgAdapter getAdapter();

        void respon(boolean flush);

        void setdata();

        void setdatareadMessage();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postdatamessageList(boolean flush);

        void getdeleteMessage();

        void getreadMessage();
    }
}
