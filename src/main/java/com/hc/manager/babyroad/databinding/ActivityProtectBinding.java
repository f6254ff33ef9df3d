/*
 * Exposes the four TextViews of the activity_protect layout as final fields. inflate builds the
 * tree from that layout, and bind wraps one that already exists. The library fills the fields once
 * through the protected constructor. Content and click listeners for these views are set by the
 * caller, not here.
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

public abstract class ActivityProtectBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  /**
   * Parameters follow alphabetical field order. The binding the library creates must pass the four
   * views in that order.
   */
  protected ActivityProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteBtn, TextView dialogContent, TextView leftBtn, TextView rightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.dialogContent = dialogContent;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @NonNull
  public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, nothing is attached whatever attachToRoot says.
    return ViewDataBinding.<ActivityProtectBinding>inflateInternal(inflater, R.layout.activity_protect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProtectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityProtectBinding>inflateInternal(inflater, R.layout.activity_protect, null, false, component);
  }

  public static ActivityProtectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_protect, since the result is cast to this type.
    return (ActivityProtectBinding)bind(component, view, R.layout.activity_protect);
  }
}
