/*
 * Contract for the post detail screen. The view exposes showData for the header, its
 * DiscussAdapter for comments, and refreshData for reloading. The presenter loads details, posts a
 * comment that may reply to a commentId, and rates an item. In the activity's calls, idKey is
 * "dynamicId" or "commentId", telling which kind of id is passed.
 */
package com.example.society.ui.activity.communityinfo;

import com.example.society.adapter.DiscussAdapter;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

public class CommunityInfoContract {

    public interface View extends IBaseUiView {
        void showData(DynamicDetailsBean_one.DataBean data);

        DiscussAdapter getAdapter();

        void refreshData();
    }

    public interface Presenter extends IBasePresenter<View> {
        void postdynamicDetails(String userId, String dynamicId);

        void postDiscussComment(String userId, String comment, String dynamicId, String commentId);

        void getAddPraiseOrDiss(String id, String type, String idKey);
    }
}
