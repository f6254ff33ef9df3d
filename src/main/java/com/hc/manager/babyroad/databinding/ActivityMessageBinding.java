/*
 * Gives typed, non-null handles to the four views of activity_message, along with static factories
 * that create the binding. The inflate overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call inflateInternal with
 * R.layout.activity_message, and bind(View) takes the same path through ViewDataBinding.bind.
 * Views arrive only through the protected constructor and stay fixed.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding base for activity_message; each field is a view from the layout and stays fixed
 * after the constructor runs.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {
  /**
   * The fields run alphabetically, as do the constructor parameters, so ActivityMessageBindingImpl
   * passes slots 1, 4, 2 and 3 in that order.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView messageRecyclerview;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order here must match the argument order passed by ActivityMessageBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView messageRecyclerview, ConstraintLayout noData,
      SmartRefreshLayout refreshLayout) {
    // The local field count is how many observable fields the binding listens to; it is forwarded
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.messageRecyclerview = messageRecyclerview;
    this.noData = noData;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned without a parent, and
    // LayoutInflater ignores its root layout params.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_message.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
