/*
 * Declares typed handles for the views of the certificate-success layout and the static factories
 * that build them. The overloads without a component pass the default component. The overloads
 * without a root pass a null parent and do not attach. bind wraps a view that is already inflated.
 * The subclass fills the final fields once through the protected constructor.
 */
package com.example.society.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.society.R;

public abstract class ActivityCertificateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ActionbarOneBinding titleBarLayout;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityCertificateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etPhone,
      ActionbarOneBinding titleBarLayout, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.titleBarLayout = titleBarLayout;
    // Marks the included toolbar binding as contained in this one, so the two are treated as a
    // unit when rebinding.
    setContainedBinding(this.titleBarLayout);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_certificate_success and casts the result. With attachToRoot true
    // the view is added to root; with false, root only supplies layout parameters.
    return (ActivityCertificateSuccessBinding)ViewDataBinding.<ActivityCertificateSuccessBinding>inflateInternal(inflater, R.layout.activity_certificate_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent: root is null and nothing is attached, so the
    // caller must add the returned root view itself.
    return (ActivityCertificateSuccessBinding)ViewDataBinding.<ActivityCertificateSuccessBinding>inflateInternal(inflater, R.layout.activity_certificate_success, null, false, component);
  }

  @NonNull
  public static ActivityCertificateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view that is already inflated, using this layout id.
    return (ActivityCertificateSuccessBinding)bind(component, view, R.layout.activity_certificate_success);
  }
}
