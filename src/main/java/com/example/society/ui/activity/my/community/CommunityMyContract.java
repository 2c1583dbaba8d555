/*
 * Contract for the own-posts screen: paged loading with a flush flag, deletion by post id, and
 * respon and setdata as the presenter's ways back to the view.
 */
package com.example.society.ui.activity.my.community;

import com.example.society.adapter.DynamicListAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CommunityMyContract {

    public interface UiView extends IBaseUiView {
        DynamicListAdapter getAdapter();

        void respon(boolean flush);

        void setdata();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void postdata(boolean flush);

        void postdeleteDynamic(String id);
    }
}
