/*
 * Exposes eight views of activity_point_pay as final fields. They are a top bar with a back button
 * and title, a pointRuleText, a SmartRefreshLayout named refreshLayout, a RecyclerView, and a
 * noData ConstraintLayout with its image. All inflate overloads end in inflateInternal with
 * R.layout.activity_point_pay, and bind wraps an existing tree from that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityPointPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final RecyclerView pointRecyclerview;

  @NonNull
  public final TextView pointRuleText;

  /**
   * The refresh container comes from the SmartRefreshLayout library; this binding only holds the
   * reference and installs no listener on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Each parameter is stored as it arrives; the subclass supplies views found in the inflated
   * tree, already cast to these types.
   */
  protected ActivityPointPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTopLayout, ImageView backButton, ConstraintLayout noData,
      ImageView noDataImg, RecyclerView pointRecyclerview, TextView pointRuleText,
      SmartRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTopLayout = allTopLayout;
    this.backButton = backButton;
    this.noData = noData;
    this.noDataImg = noDataImg;
    this.pointRecyclerview = pointRecyclerview;
    this.pointRuleText = pointRuleText;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPointPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, yet the call returns the binding for
    // the layout, not root.
    return ViewDataBinding.<ActivityPointPayBinding>inflateInternal(inflater, R.layout.activity_point_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree; the caller must add getRoot() to a window or parent for it to be
    // shown.
    return ViewDataBinding.<ActivityPointPayBinding>inflateInternal(inflater, R.layout.activity_point_pay, null, false, component);
  }

  @NonNull
  public static ActivityPointPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from activity_point_pay, because its layout id picks the binding that
    // the base class builds.
    return (ActivityPointPayBinding)bind(component, view, R.layout.activity_point_pay);
  }
}
