/*
 * Backs the community fragment with five requests that share the view and the inherited page
 * counter. getcommunityList fetches the list and fills two adapters, one from unList and one from
 * addList. postaddcommunity and postexitcommunity post forms to add_community and exit_community
 * and call mView.setdata on status 0. userOpenCommunity calls setuserOpenCommunity on status 0.
 * postUserBean loads the stored user's info through countStatus, which signals success by a code
 * rather than a status. Every failure callback except the list request only logs.
 */
package com.example.society.ui.fragment.community.f1;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.util.Log;
import android.view.Gravity;

import com.example.society.base.BaseBean;
import com.example.society.base.community.CommunityListBean;
import com.example.society.base.login.LoginBean;
import com.example.society.network.UrlUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityF1Presenter extends BasePresenter<CommunityF1Contract.UiView> implements CommunityF1Contract.Presenter {

    @Override
    public void getcommunityList(HashMap<String, String> map, boolean flush) {
        // The loading indicator is shown before paging is set up. Both callbacks hide it. This
        // class only ever sets page to 1, so a call with flush false sends whatever value page
        // already holds.
        showLoad("");
        if (flush) {
            page = 1;
        }
        // currentResult is written into the caller's own HashMap. A map reused across calls keeps
        // this key, and each call overwrites it.
        map.put("currentResult", page + "");
        OkNetUtils.get(mView.getContext(), UrlUtils.appuser_communityList, map, new OkCallBack<BaseBean<CommunityListBean.DataBean>>() {

            @Override
            public void onFail(Exception e) {
                hideLoad();
                handlerAdapter1(true, null);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // The view receives the flush flag it asked with, so it can tell a refresh from a
                // load-more.
                mView.respon(flush);
            }

            @Override
            public void onSuccess(BaseBean<CommunityListBean.DataBean> baseBean) throws Exception {
                hideLoad();
                if (baseBean.getStatus() == 0) {
                    List<CommunityListBean.DataBean.AddListBean> addListBeans = baseBean.getT().addList;
                    List<CommunityListBean.DataBean.UnListBean> unListBeans = baseBean.getT().unList;
                    // The two lists are handled independently. Each adapter gets its own list, or
                    // null when that list is null or empty.
                    if (unListBeans != null && unListBeans.size() > 0) {
                        handlerAdapter1(true, unListBeans);
                    } else {
                        handlerAdapter1(true, null);
                    }

                    if (addListBeans != null && addListBeans.size() > 0) {
                        handlerAdapter(true, addListBeans);
                    } else {
                        handlerAdapter(true, null);
                    }

                } else {
                    // A non-zero status, like onFail, clears only the unList adapter. The addList
                    // adapter keeps whatever it showed before.
                    handlerAdapter1(true, null);
                }

            }

            private void handlerAdapter(boolean flush, List<CommunityListBean.DataBean.AddListBean> addListBeans) {
                mView.setaddListadapter().flush(addListBeans, flush);
            }

            private void handlerAdapter1(boolean flush, List<CommunityListBean.DataBean.UnListBean> unListBeans) {
                mView.setunListadapter().flush(unListBeans, flush);
            }
        });
    }

    @Override
    public void postaddcommunity(HashMap<String, String> map) {
        // The map is passed through unchanged. Only status 0 reaches setdata; otherwise the server
        // message is toasted.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_community, map, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                if (baseBean.getStatus() == 0) {
                    mView.setdata();
                } else {
                    ToastUtils.show(baseBean.getMessage(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }
            }

        });
    }

    @Override
    public void postexitcommunity(String userId, String communityId) {
        // A fresh map is built from the two ids, so this request carries exactly those two form
        // fields.
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        map.put("communityId", communityId);
        // Leaving a community ends in the same setdata callback as joining one.
        OkNetUtils.postForm(mView.getContext(), UrlUtils.exit_community, map, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                if (baseBean.getStatus() == 0) {
                    mView.setdata();
                } else {
                    ToastUtils.show(baseBean.getMessage(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }
            }

        });
    }

    @Override
    public void userOpenCommunity(String userId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        // This is a GET with only userId. Success triggers setuserOpenCommunity; failure only
        // logs.
        OkNetUtils.get(mView.getContext(), UrlUtils.userOpenCommunity, map, new OkCallBack<BaseBean>() {

            @Override
            public void onFail(Exception e) {
                Log.e("onFail: ", e.toString());
            }

            @Override
            public void onSuccess(BaseBean baseBean) throws Exception {
                if (baseBean.getStatus() == 0) {
                    mView.setuserOpenCommunity();
                } else {
                    ToastUtils.show(baseBean.getMessage(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                }
            }

        });
    }

    @Override
    public void postUserBean() {
        Map<String, String> params = new HashMap<>();
        // The user id saved in preferences under "UserId" is sent under the key REGISTER_ID.
        params.put("REGISTER_ID", SpUtils.builder(false).getString("UserId"));
        //根据id查询用户信息
        OkNetUtils.postForm(mView.getContext(), UrlUtils.countStatus,
                params, new OkCallBack<BaseBean<LoginBean.DataBean>>() {

                    @Override
                    public void onFail(Exception e) {
                        Log.e("onFail: ", e.toString());
                    }

                    @Override
                    public void onSuccess(BaseBean<LoginBean.DataBean> baseBean) throws Exception {

                        // Success here is code "100" rather than status 0. Putting the literal
                        // first makes a null code count as failure. The error text comes from
                        // getMsg, not getMessage.
                        if ("100".equals(baseBean.getCode())) {
                            mView.setuserinfodata(baseBean.getT());
                        } else {
                            ToastUtils.show(baseBean.getMsg(), 60, Gravity.CENTER, WRAP_CONTENT, WRAP_CONTENT);
                        }
                    }
                });
    }
}
