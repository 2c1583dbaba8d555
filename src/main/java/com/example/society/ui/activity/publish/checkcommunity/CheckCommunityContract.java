/*
 * Contract for the community picker: the presenter loads communities from a field map, and the
 * view lends its adapter through setaddListadapter.
 */
package com.example.society.ui.activity.publish.checkcommunity;

import com.example.society.adapter.CommunityAddAdapter;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

public class CheckCommunityContract {

    public interface View extends IBaseUiView {
        CommunityAddAdapter setaddListadapter();
    }

    public interface Presenter extends IBasePresenter<View> {
        void getcommunityList(HashMap<String, String> map);
    }
}
