/*
 * Declares the views of the activity_setting layout as fields and gives static ways to get a
 * binding for them. The inflate overloads inflate R.layout.activity_setting through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already came from
 * that layout. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated twin that takes one. ActivitySettingBindingImpl calls the protected constructor
 * with the views it found, and the fields stay fixed after that.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for activity_setting; each field is a view from the layout and stays fixed
 * after the constructor runs.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * The seven fields are sorted by name, not by their place in the layout, and the constructor
   * takes its parameters in the same sorted order.
   */
  @NonNull
  public final TextView aiTextValue;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView phoneLogoffValue;

  @NonNull
  public final TextView phoneTextValue;

  @NonNull
  public final TextView phoneYinsiValue;

  @NonNull
  public final TextView quitBtn;

  @NonNull
  public final TextView versionText;

  /**
   * The parameter order here must match the argument order passed by ActivitySettingBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aiTextValue, ImageView backButton, TextView phoneLogoffValue,
      TextView phoneTextValue, TextView phoneYinsiValue, TextView quitBtn, TextView versionText) {
    // The base class gets the component, root and local field count first, then each view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiTextValue = aiTextValue;
    this.backButton = backButton;
    this.phoneLogoffValue = phoneLogoffValue;
    this.phoneTextValue = phoneTextValue;
    this.phoneYinsiValue = phoneYinsiValue;
    this.quitBtn = quitBtn;
    this.versionText = versionText;
  }

  /**
   * attachToRoot controls whether the inflated tree is added to root. When root is null, nothing
   * is attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding made for it, cast to
   * ActivitySettingBinding.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no parent layout params.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Builds or finds the binding for a view that already exists, using the default component.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
