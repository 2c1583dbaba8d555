/*
 * Declares typed handles for the login layout: nine views plus the included toolbar binding, with
 * static inflate and bind factories like the other layouts. The protected constructor takes the
 * handles in alphabetical order of field name, not in layout order, so the subclass must pass them
 * in exactly that order. All fields are final and set once.
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etLoginPassword;

  @NonNull
  public final EditText etLoginPhonenumber;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDenglu;

  @NonNull
  public final TextView tvWangjimima;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZhuce;

  /**
   * Several parameters in a row share a type (two EditText, then five TextView), so swapped
   * arguments still compile and bind the wrong view. Keep this order matched to the subclass call.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPassword, EditText etLoginPhonenumber, ImageView imageView2,
      ImageView ivWeixin, ActionbarOneBinding titleBarLayout, TextView tvAgreement,
      TextView tvDenglu, TextView tvWangjimima, TextView tvXieyi, TextView tvZhuce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhonenumber = etLoginPhonenumber;
    this.imageView2 = imageView2;
    this.ivWeixin = ivWeixin;
    this.titleBarLayout = titleBarLayout;
    // Links the included toolbar binding to this one so it is rebound together with it.
    setContainedBinding(this.titleBarLayout);
    this.tvAgreement = tvAgreement;
    this.tvDenglu = tvDenglu;
    this.tvWangjimima = tvWangjimima;
    this.tvXieyi = tvXieyi;
    this.tvZhuce = tvZhuce;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_login. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must place the returned view itself.
    return (ActivityLoginBinding)ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from R.layout.activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
