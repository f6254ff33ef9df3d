/*
 * Declares the data-binding class for the dialog_logoff layout with four TextView fields for the
 * dialog content, left and right buttons and title. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_logoff, and bind ends in
 * ViewDataBinding.bind with the same layout id; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Being abstract, the class is used through the instance
 * those calls return.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public abstract class DialogLogoffBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView title;

  protected DialogLogoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContent, TextView leftBtn, TextView rightBtn, TextView title) {
    // The binding component, root and local field count go to ViewDataBinding unchanged; only the
    // four views are stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.title = title;
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLogoffBinding>inflateInternal(inflater, R.layout.dialog_logoff, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLogoffBinding>inflateInternal(inflater, R.layout.dialog_logoff, null, false, component);
  }

  @NonNull
  public static DialogLogoffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLogoffBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the dialog_logoff layout id to produce the binding for this
    // view, and the result is cast to this type.
    return (DialogLogoffBinding)bind(component, view, R.layout.dialog_logoff);
  }
}
