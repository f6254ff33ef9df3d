/*
 * Holds direct references to five views of the activity_day layout: the top bar, the back and
 * share buttons, the title and a RecyclerView, all on a data binding base class. Each inflate
 * overload ends in inflateInternal with R.layout.activity_day, and bind wraps a view already
 * inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Because the constructor is protected, instances come from
 * the inflate and bind paths rather than being built directly.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;

public abstract class ActivityDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView dayRecyclerview;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already found, in parameter order, and are stored as final fields;
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ActivityDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTopLayout, ImageView backButton, RecyclerView dayRecyclerview,
      ImageView shareButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTopLayout = allTopLayout;
    this.backButton = backButton;
    this.dayRecyclerview = dayRecyclerview;
    this.shareButton = shareButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDayBinding>inflateInternal(inflater, R.layout.activity_day, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is created detached and its top view's LayoutParams are not taken
    // from any container.
    return ViewDataBinding.<ActivityDayBinding>inflateInternal(inflater, R.layout.activity_day, null, false, component);
  }

  @NonNull
  public static ActivityDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view must come from
    // activity_day.
    return (ActivityDayBinding)bind(component, view, R.layout.activity_day);
  }
}
