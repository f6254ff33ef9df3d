/*
 * Gives typed, non-null handles to the four views of activity_pay, along with static factories
 * that create the binding. The inflate overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.activity_pay, and bind(View) uses ViewDataBinding.bind the same way. The views enter
 * only through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for activity_pay; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * The fields run alphabetically, as do the constructor parameters, so ActivityPayBindingImpl
   * passes slots 1, 4, 3 and 2 in that order.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final TextView payInfoText;

  @NonNull
  public final RecyclerView payRecyclerview;

  /**
   * The parameter order here must match the argument order passed by ActivityPayBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView payBtn, TextView payInfoText, RecyclerView payRecyclerview) {
    // The local field count, the number of observable fields listened to, is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.payBtn = payBtn;
    this.payInfoText = payInfoText;
    this.payRecyclerview = payRecyclerview;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view its layout params, and attachToRoot true also makes root its
    // parent.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_pay.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
