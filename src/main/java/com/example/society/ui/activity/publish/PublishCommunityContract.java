/*
 * Links the post editor and its presenter. There are two tag-list requests by level, each answered
 * through its own setdata method, and the post itself, answered by setdataadddynamic.
 */
package com.example.society.ui.activity.publish;

import com.example.society.base.community.CommunityTagAllListBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;
import java.util.List;

public class PublishCommunityContract {

    public interface UiView extends IBaseUiView {
        void setdata(List<CommunityTagAllListBean.DataBean> list, String level);

        void setdata1(List<CommunityTagAllListBean.DataBean> list, String level);

        void setdataadddynamic();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void gettagAllList(String level);

        void gettagAllList1(String level);

        /**
         * Selectlist is null when no images were picked.
         */
        void postadddynamic(HashMap<String, String> map, List<LocalMedia> Selectlist);
    }
}
