/*
 * Gives typed, non-null handles to the views of activity_login, along with static factories that
 * create the binding. The inflate overloads without a component look up DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.activity_login, and bind(View) reaches ViewDataBinding.bind the same way. Each route
 * returns this abstract type, whose views arrive only through the protected constructor.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for activity_login; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The fields run in alphabetical order of name, and the constructor parameters follow the same
   * order.
   */
  @NonNull
  public final AppCompatTextView agreement;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeSend;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ConstraintLayout loginDialog;

  @NonNull
  public final EditText phoneEdit;

  /**
   * The parameter order here must match the argument order passed by ActivityLoginBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView agreement, CheckBox agreementCheckbox, EditText codeEdit, TextView codeSend,
      ConstraintLayout editLayout, ImageView headerIv, TextView loginBtn,
      ConstraintLayout loginDialog, EditText phoneEdit) {
    // The local field count is the number of observable fields this binding listens to; it passes
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.codeEdit = codeEdit;
    this.codeSend = codeSend;
    this.editLayout = editLayout;
    this.headerIv = headerIv;
    this.loginBtn = loginBtn;
    this.loginDialog = loginDialog;
    this.phoneEdit = phoneEdit;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated view its layout params and, when attachToRoot is true, also becomes
    // its parent.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // ignores its root layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
