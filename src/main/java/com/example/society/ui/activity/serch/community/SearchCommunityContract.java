/*
 * Contract for post search: postdata takes the query and a flush flag, respon tells the view a
 * request has ended, and the view lends its adapter.
 */
package com.example.society.ui.activity.serch.community;

import com.example.society.adapter.DynamicListAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class SearchCommunityContract {

    public interface Uiview extends IBaseUiView {
        DynamicListAdapter getAdapter();

        void respon(boolean flush);
    }

    public interface Presenter extends IBasePresenter<Uiview> {
        void postdata(String content, boolean flush);
    }
}
