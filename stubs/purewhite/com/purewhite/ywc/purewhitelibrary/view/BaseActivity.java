// Stand-in for the purewhite base library's base activity: binds getLayout(), routes clicks to onClickUtils, opens screens, shows a loading dialog.
package com.purewhite.ywc.purewhitelibrary.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<DB extends ViewDataBinding> extends Activity implements View.OnClickListener {
    protected DB mDataBinding;
    private int finishAnimStatue;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeView();
        initBar();
        mDataBinding = DataBindingUtil.setContentView(this, getLayout());
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    protected void initBar() {
    }

    protected void beforeView() {
    }

    protected void onClickUtils(View v) {
    }

    @Override
    public final void onClick(View v) {
        onClickUtils(v);
    }

    public Context getContext() {
        return this;
    }

    public void skipActivity(Class<?> cls) {
        skipActivity(cls, -1, null, 0);
    }

    public void skipActivity(Class<?> cls, Bundle bundle) {
        skipActivity(cls, -1, bundle, 0);
    }

    public void skipActivity(Class<?> cls, int requestCode, Bundle bundle) {
        skipActivity(cls, requestCode, bundle, 0);
    }

    /** animStatue -1 opens the screen without a transition animation. */
    public void skipActivity(Class<?> cls, int requestCode, Bundle bundle, int animStatue) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        if (requestCode < 0) startActivity(intent);
        else startActivityForResult(intent, requestCode);
        if (animStatue < 0) overridePendingTransition(0, 0);
    }

    public void backActivity() {
        finish();
    }

    /** -1 closes the screen without a transition animation. */
    public void setFinishAnimStatue(int finishAnimStatue) {
        this.finishAnimStatue = finishAnimStatue;
    }

    @Override
    public void finish() {
        super.finish();
        if (finishAnimStatue < 0) overridePendingTransition(0, 0);
    }

    public void showLoading(String msg) {
        if (isFinishing() || isDestroyed()) return;
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCanceledOnTouchOutside(false);
        }
        loading.setMessage(msg);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
