package com.example.society.ui.mvp;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;
import com.purewhite.ywc.purewhitelibrary.view.BaseFragment;

/**
 * Base fragment: creates the presenter (by default one of the P type argument) in onCreate, before
 * the view exists, and detaches it in onDestroy.
 */
public abstract class MvpFragment<DB extends ViewDataBinding, P extends BasePresenter> extends BaseFragment<DB> implements IBaseUiView {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before super.onCreate, so it is already set while
        // BaseFragment's onCreate runs. A null from creartPresenter leaves mPresenter null, and
        // onDestroy then skips it.
        mPresenter = creartPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected P creartPresenter() {
        // Override this to build the presenter another way. Returning null means this fragment has
        // no presenter.
        return (P) MvpActivity.newTypeArgument(getClass(), MvpFragment.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached after super.onDestroy, so the presenter stays attached through the base class's
        // teardown.
        if (mPresenter != null) mPresenter.detachView();
    }
}
