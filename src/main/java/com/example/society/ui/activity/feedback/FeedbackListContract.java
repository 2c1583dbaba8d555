/*
 * Contract for the complaint list. The view supplies its adapter and respon(flush) to mark a load
 * as finished. The presenter loads a page with getComplaintList(flush).
 */
package com.example.society.ui.activity.feedback;

import com.example.society.adapter.ComplaintListAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class FeedbackListContract {

    public interface Uiview extends IBaseUiView {
        ComplaintListAdapter getAdapter();

        void respon(boolean flush);
    }

    public interface Presenter extends IBasePresenter<Uiview> {
        void getComplaintList(boolean flush);
    }
}
