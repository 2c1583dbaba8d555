/*
 * Contract for community search: getcommunityList and postaddcommunity both take a field map, and
 * the view lends its adapter and reloads through setdata.
 */
package com.example.society.ui.activity.serch.communityname;

import com.example.society.adapter.CommunityUnAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

public class SearchCommunityNameContract {

    public interface UiView extends IBaseUiView {
        CommunityUnAdapter setunListadapter();

        void setdata();
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void getcommunityList(HashMap<String, String> map);

        void postaddcommunity(HashMap<String, String> map);
    }
}
