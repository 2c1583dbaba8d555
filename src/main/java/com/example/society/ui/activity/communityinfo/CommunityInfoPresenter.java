/*
 * Drives a community post detail screen with three requests: loading the post with its comments,
 * adding a comment or reply, and sending a praise or diss on a post or comment. Each request shows
 * a loader in onBefore and hides it in onSuccess or onFail. The load pushes the post data to the
 * view and hands its comments to the adapter. The two write requests ask the view to refreshData
 * on status 0, leaving the reload to the view.
 */
package com.example.society.ui.activity.communityinfo;

import android.util.Log;

import com.example.society.base.BaseBean;
import com.example.society.base.community.DynamicDetailsBean_one;
import com.example.society.network.UrlUtils;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.config.ToastUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.network.OkNetUtils;
import com.purewhite.ywc.purewhitelibrary.network.okhttp.call.OkCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityInfoPresenter extends BasePresenter<CommunityInfoContract.View> implements CommunityInfoContract.Presenter {

    private static String TAG = CommunityInfoPresenter.class.getSimpleName();
    
    @Override
    public void postdynamicDetails(String userId, String dynamicId) {
        HashMap<String, String> map =new HashMap<>();
        Log.e("postdynamicDetails: ",userId+" "+dynamicId);
        map.put("id",dynamicId);
        map.put("userId",userId);

        OkNetUtils.get(mView.getContext(), UrlUtils.dynamicDetails, map, new OkCallBack<BaseBean<DynamicDetailsBean_one.DataBean>>(){

            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");
            }

            @Override
            public void onSuccess(BaseBean<DynamicDetailsBean_one.DataBean> bean) throws Exception {

                // A null bean or a nonzero status leaves the view and the adapter untouched; only
                // the loader is hidden.
                if (bean != null && bean.getStatus() == 0) {
                    DynamicDetailsBean_one.DataBean data = bean.getT();
                    mView.showData(data);

                    // handlerAdapter does not read its flag and always passes the list to the
                    // adapter's flush.
                    handlerAdapter(true,data.comments);


                }
                hideLoad();
            }

            private void handlerAdapter(boolean flush, List<DynamicDetailsBean_one.DataBean.CommentsBeanX> beans) {
                mView.getAdapter().flush(beans);
            }

            @Override
            public void onFail(Exception e) {
                Log.i(TAG, "onFail: " + e.getMessage());
                hideLoad();
            }
        });
    }

    @Override
    public void postDiscussComment(String userId, String comment, String dynamicId, String commentId) {
        HashMap<String, String> map =new HashMap<>();
        map.put("userId",userId);
        map.put("comment",comment);
        map.put("dynamicId",dynamicId);
        // A non-empty commentId is sent as pCommentId to mark a reply. If it is null or empty, the
        // field is left out of the form.
        if (!TextUtils.isNullorEmpty(commentId)){ map.put("pCommentId",commentId); }
        
        OkNetUtils.postForm(mView.getContext(), UrlUtils.add_commentt, map, new OkCallBack<BaseBean>(){

            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");
            }

            @Override
            public void onSuccess(BaseBean data) throws Exception {
                // On status 0 the view refreshes instead of inserting the comment locally. Other
                // statuses give the user no message.
                if (data.getStatus() == 0) {
                    mView.refreshData();
                }
                hideLoad();
            }

            @Override
            public void onFail(Exception e) {
                Log.i(TAG, "onFail: " + e.getMessage());
                hideLoad();
            }
        });
    }

    @Override
    public void getAddPraiseOrDiss(String id, String type, String idKey) {
        Map<String, String> map = new HashMap<>();
        // idKey only chooses the parameter name. Exactly "dynamicId" sends the id as dynamicId;
        // anything else, null included, sends it as commentId.
        if ("dynamicId".equals(idKey)) {
            map.put("dynamicId", id);
        } else {
            map.put("commentId", id);
        }
        map.put("type", type);
        // Unlike the other two requests, userId comes from shared preferences rather than from the
        // caller.
        map.put("userId", SpUtils.builder(false).getString("UserId"));
        Log.e("getAddPraiseOrDiss: ",id+","+type+","+SpUtils.builder(false).getString("UserId"));
        OkNetUtils.get(mView.getContext(), UrlUtils.add_count, map, new OkCallBack<BaseBean>(){


            @Override
            public void onBefore() {
                super.onBefore();
                showLoad("请稍后");
            }

            @Override
            public void onSuccess(BaseBean data) throws Exception {
                // The server message is toasted for every response, whether or not the status is
                // 0.
                hideLoad();
                ToastUtils.show(data.getMessage());
                if (data.getStatus() == 0) {
                    mView.refreshData();
                }
            }

            @Override
            public void onFail(Exception e) {
                Log.i(TAG, "onFail: " + e.getMessage());
                hideLoad();
            }
        });
    }


}
