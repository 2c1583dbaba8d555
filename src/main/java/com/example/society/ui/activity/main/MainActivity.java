/*
 * Main screen of the app. initView sends a user with no stored id to login; otherwise it embeds
 * the community fragment and asks the presenter for the current release. setVersion shows one
 * reusable update dialog, and only when isNewer finds the server's version above the installed
 * one. onClickUtils handles both the screen's shortcuts and the dialog's two buttons.
 */
package com.example.society.ui.activity.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.society.R;
import com.example.society.app.BaseApp;
import com.example.society.base.VersionBean;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityMainBinding;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.feedback.FeedbackListActivity;
import com.example.society.ui.activity.home.statisticsave.StatisticSaveActivity;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.activity.my.community.CommunityMyActivity;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.activity.serch.community.SearchCommunityActivity;
import com.example.society.ui.activity.serch.communityname.SearchCommunityNameActivity;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.TextUtils;
import com.purewhite.ywc.purewhitelibrary.config.bundle.BundleUtils;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;
import com.purewhite.ywc.purewhitelibrary.window.dialog.utils.DialogUtils;
import com.purewhite.ywc.purewhitelibrary.window.utils.WindowPureUtils;

public class MainActivity extends MvpActivity<ActivityMainBinding, MainPresenter> implements MainContract.UiView {

    /**
     * Built on the first newer version and then reused; later calls only change its content text.
     */
    private DialogUtils dialogUpdate;
    /**
     * Release shown in the dialog. The tv_update case reads its address from here, so it stays
     * null until setVersion accepts a version.
     */
    private VersionBean.DataBean version;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Without a stored user the login screen opens; it opens MainActivity again after login.
        if (TextUtils.isNullorEmpty(SpUtils.builder(false).getString(TagUtils.USERID))) {
            skipActivity(LoginActivity.class);
            finish();
            // Stops initView so a closing screen neither adds the fragment nor asks for the
            // version.
            return;
        }
        mDataBinding.titleBarLayout.centerText.setText("首页");
        mDataBinding.titleBarLayout.leftImg.setVisibility(View.GONE);
        getFragmentManager().beginTransaction().replace(R.id.fl_community, new CommunityF1Fragment()).commit();
        mPresenter.getversion();
    }

    @Override
    public void setVersion(VersionBean.DataBean data) {
        // Skips a null answer, a closing screen and a version that is not newer. Server "1.2"
        // against installed "1.2.0" compares equal, so nothing shows.
        if (data == null || isFinishing() || !isNewer(data.getVERSION_NUM(), BaseApp.getLocalVersion(this))) return;
        version = data;
        // The tv_update and tv_cancel buttons get fixed labels. The listener is this activity,
        // whose matching cases in onClickUtils handle the two taps.
        if (dialogUpdate == null)
            dialogUpdate = DialogUtils.builder().setContentView(R.layout.dialog_update).setOnClickListener(this)
                    .buildDialog(getContext()).setTextView(R.id.tv_update, "立即更新", true)
                    .setTextView(R.id.tv_cancel, "以后再说", true);
        dialogUpdate.setTextView(R.id.tv_content, data.getCONTENT(), false).show();
    }

    /** Compares dotted version numbers part by part as numbers: "1.10" > "1.9" > "1.0" = "1". */
    static boolean isNewer(String server, String local) {
        if (server == null) return false;
        // A null local version becomes "", which splits to one part that counts as 0.
        String[] a = server.trim().split("\\."), b = (local == null ? "" : local.trim()).split("\\.");
        // Runs to the end of the longer list and counts missing parts as 0, so "1.0" against "1"
        // ends equal and returns false.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? part(a[i]) : 0, y = i < b.length ? part(b[i]) : 0;
            // The first differing part decides: "1.10" against "1.9" has 1 and 1, then 10 against
            // 9, so the result is true.
            if (x != y) return x > y;
        }
        return false;
    }

    /**
     * Keeps only the digits, so "2b" gives 2 and "-3" gives 3. A part with no digits, or with too
     * many for a long, throws NumberFormatException and counts as 0.
     */
    private static long part(String s) {
        try {
            return Long.parseLong(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Opens certification with HOME_TYPE "1", "2" or "3" for the three kinds handled below.
     */
    private void certificate(String homeType) {
        skipActivity(CertificateActivity.class, BundleUtils.buidler().put(TagUtils.HOME_TYPE, homeType).build());
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.tv_pension://养老认证
                certificate("1");
                break;
            case R.id.tv_injury://工伤认证
                certificate("2");
                break;
            case R.id.tv_exist://生存认证
                certificate("3");
                break;
            case R.id.tv_statistic://统计采集
                skipActivity(StatisticSaveActivity.class);
                break;
            case R.id.tv_publish_community://发布动态
                skipActivity(PublishCommunityActivity.class);
                break;
            case R.id.tv_my_community://我的帖子
                skipActivity(CommunityMyActivity.class);
                break;
            case R.id.tv_msg://消息
                skipActivity(MsgActivity.class);
                break;
            case R.id.tv_complain://我的投诉
                skipActivity(FeedbackListActivity.class);
                break;
            case R.id.tv_search_dynamic://搜索动态
                skipActivity(SearchCommunityActivity.class);
                break;
            case R.id.tv_search_community://搜索圈子
                skipActivity(SearchCommunityNameActivity.class);
                break;
            case R.id.tv_update://立即更新
                // Needs an accepted version with a non-empty address, which is opened as a view
                // intent. If no app can handle it, the tap does nothing.
                if (version != null && !TextUtils.isNullorEmpty(version.getVERSION_ADDRESS())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getVERSION_ADDRESS())));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            case R.id.tv_cancel://以后再说
                dialogUpdate.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WindowPureUtils.onDialogDestory(dialogUpdate);
    }
}
