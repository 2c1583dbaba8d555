// Stand-in for the purewhite base library's base fragment (android.app.Fragment): binds getLayout(), opens screens, shows a loading dialog.
package com.purewhite.ywc.purewhitelibrary.view;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment {
    protected DB mDataBinding;
    private ProgressDialog loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false);
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    protected abstract int getLayout();

    protected abstract void initView();

    public void skipActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void showLoading(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (loading == null) {
            loading = new ProgressDialog(getActivity());
            loading.setCanceledOnTouchOutside(false);
        }
        loading.setMessage(msg);
        loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
