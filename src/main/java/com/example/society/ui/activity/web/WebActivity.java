/*
 * Shows one of two bundled HTML pages and sets the title to match.
 */
package com.example.society.ui.activity.web;

import android.view.View;

import com.example.society.R;
import com.example.society.config.TagUtils;
import com.example.society.databinding.ActivityWebBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;

/** Shows a page shipped in assets: extra "web" "1" the terms (条款), "2" the agreement (协议). */
public class WebActivity extends MvpActivity<ActivityWebBinding, BasePresenter> {

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        // Any value but "2", including a missing extra, gives the terms page.
        boolean agreement = "2".equals(getIntent().getStringExtra(TagUtils.WEB));
        mDataBinding.titleBarLayout.centerText.setText(agreement ? "协议" : "条款");
        // Sets UTF-8 as the default text encoding for the local page.
        mDataBinding.webView.getSettings().setDefaultTextEncodingName("utf-8");
        mDataBinding.webView.loadUrl(agreement ? "file:///android_asset/agreement.html" : "file:///android_asset/clause.html");
    }

    @Override
    protected void onClickUtils(View v) {
        if (v.getId() == R.id.left_img) finish();
    }

    @Override
    protected void onDestroy() {
        mDataBinding.webView.destroy();
        super.onDestroy();
    }
}
