package com.example.society.ui.mvp;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.purewhite.ywc.purewhitelibrary.mvp.presenter.BasePresenter;
import com.purewhite.ywc.purewhitelibrary.mvp.view.IBaseUiView;
import com.purewhite.ywc.purewhitelibrary.view.BaseActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen: creates the presenter (by default one of the P type argument), attaches it before
 * the layout is bound and detaches it when the screen is destroyed.
 */
public abstract class MvpActivity<DB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<DB> implements IBaseUiView {
    protected P mPresenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before super.onCreate, which binds the layout, so
        // views set up there find it ready.
        mPresenter = creartPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    protected P creartPresenter() {
        return (P) newTypeArgument(getClass(), MvpActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    /** A new instance of the second type argument that cls gives to base, or null when it names no class. */
    static Object newTypeArgument(Class<?> cls, Class<?> base) {
        // Walks up from the concrete class, so an indirect subclass still finds the arguments
        // given to MvpActivity. The walk stops at the base.
        for (Class<?> c = cls; c != null && c != base; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType p && p.getRawType() == base) {
                // Index 1 is P; index 0 is the binding. For MsgActivity this gives MsgPresenter.
                Type t = p.getActualTypeArguments()[1];
                // A generic presenter type such as Foo<X> is reduced to Foo.
                if (t instanceof ParameterizedType pt) t = pt.getRawType();
                // A type variable, as in a subclass still generic in P, names no class, so null is
                // returned.
                if (!(t instanceof Class<?> k)) return null;
                try {
                    Constructor<?> ctor = k.getDeclaredConstructor();
                    // setAccessible lets a private no-argument constructor work as well.
                    ctor.setAccessible(true);
                    return ctor.newInstance();
                } catch (ReflectiveOperationException e) {
                    // A missing no-argument constructor, an abstract class or a throwing
                    // constructor all end as IllegalStateException naming the class.
                    throw new IllegalStateException("cannot create presenter " + k.getName(), e);
                }
            }
        }
        return null;
    }
}
