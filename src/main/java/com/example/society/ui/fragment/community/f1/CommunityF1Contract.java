/*
 * Contract for the main-screen community fragment. The presenter lists communities, joins and
 * leaves them, opens a community for the user and loads the user's profile, while the view lends
 * two adapters. Results come back through respon, setdata, setuserOpenCommunity and
 * setuserinfodata.
 */
package com.example.society.ui.fragment.community.f1;

import com.example.society.adapter.CommunityAddAdapter;
import com.example.society.adapter.CommunityUnAdapter;
import com.example.society.base.login.LoginBean;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.IBasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;

import java.util.HashMap;

public class CommunityF1Contract {

    public interface UiView extends IBaseUiView {
        void respon(boolean flush);

        CommunityAddAdapter setaddListadapter();

        CommunityUnAdapter setunListadapter();

        void setdata();

        void setuserOpenCommunity();

        void setuserinfodata(LoginBean.DataBean dataBean);
    }

    public interface Presenter extends IBasePresenter<UiView> {
        void getcommunityList(HashMap<String, String> map, boolean flush);

        void postaddcommunity(HashMap<String, String> map);

        void postexitcommunity(String userId, String communityId);

        void userOpenCommunity(String userId);

        void postUserBean();
    }
}
