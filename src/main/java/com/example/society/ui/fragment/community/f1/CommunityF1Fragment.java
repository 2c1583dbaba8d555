/*
 * Fragment showing the user's name and phone above two lists: joined communities and the rest.
 * initView reads the stored user id, binds both adapters and wires the join, leave and open
 * actions to the presenter. onStart then asks for the lists, and the presenter's callbacks refresh
 * them or move on to another screen.
 */
package com.example.society.ui.fragment.community.f1;

import com.example.society.R;
import com.example.society.adapter.CommunityAddAdapter;
import com.example.society.adapter.CommunityUnAdapter;
import com.example.society.base.login.LoginBean;
import com.example.society.databinding.FragmentF1CommunityBinding;
import com.example.society.ui.activity.idcard.IdcardAddActivity;
import com.example.society.ui.mvp.MvpFragment;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import java.util.HashMap;

/** The community list on the main screen: the user's header, joined communities and the others. */
public class CommunityF1Fragment extends MvpFragment<FragmentF1CommunityBinding, CommunityF1Presenter> implements CommunityF1Contract.UiView {

    private final CommunityAddAdapter addAdapter = new CommunityAddAdapter();
    private final CommunityUnAdapter unAdapter = new CommunityUnAdapter();
    /**
     * Read once in initView; every request made here carries it.
     */
    private String userId;

    @Override
    protected int getLayout() {
        return R.layout.fragment_f1_community;
    }

    @Override
    protected void initView() {
        userId = SpUtils.builder(false).getString("UserId");
        mDataBinding.lvAdd.setAdapter(addAdapter);
        mDataBinding.lvUn.setAdapter(unAdapter);
        // A joined row's child button leaves that community, sent as user id and community id.
        addAdapter.setOnItemChildClickListener((v, position) ->
                mPresenter.postexitcommunity(userId, addAdapter.getItem(position).id));
        unAdapter.setOnItemChildClickListener((v, position) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("communityId", unAdapter.getItem(position).id);
            mPresenter.postaddcommunity(map);
        });
        // Asks the presenter to open a community; the view's callback setuserOpenCommunity moves
        // on to IdcardAddActivity.
        mDataBinding.tvOpen.setOnClickListener(v -> mPresenter.userOpenCommunity(userId));
        // Loads the header; the answer arrives in setuserinfodata.
        mPresenter.postUserBean();
    }

    /** Loads the list on start, so a community joined or left on another screen shows on return. */
    @Override
    public void onStart() {
        super.onStart();
        setdata();
    }

    @Override
    public void setdata() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // Each call sends showCount "10" with flush true, both from onStart and whenever the
        // presenter calls setdata.
        map.put("showCount", "10");
        mPresenter.getcommunityList(map, true);
    }

    @Override
    public void respon(boolean flush) {
        // Ends the loading indicator; flush is unused here.
        hideLoading();
    }

    @Override
    public CommunityAddAdapter setaddListadapter() {
        return addAdapter;
    }

    @Override
    public CommunityUnAdapter setunListadapter() {
        return unAdapter;
    }

    @Override
    public void setuserOpenCommunity() {
        skipActivity(IdcardAddActivity.class);
    }

    @Override
    public void setuserinfodata(LoginBean.DataBean dataBean) {
        // Fills the header from the profile's NAME and PHONENUMBER fields.
        mDataBinding.tvName.setText(dataBean.NAME);
        mDataBinding.tvPhone.setText(dataBean.PHONENUMBER);
    }
}
