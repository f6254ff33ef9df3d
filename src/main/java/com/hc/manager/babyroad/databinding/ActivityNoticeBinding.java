/*
 * Gives typed access to six views of the activity_notice layout: the top bar with its back button
 * and title, a RecyclerView, and a noData ConstraintLayout holding an image. Every inflate
 * overload ends in inflateInternal with R.layout.activity_notice, and bind wraps an existing tree
 * from that layout. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final ImageView backButton;

  /**
   * noData and noticeRecyclerview are separate views, and the binding never changes their
   * visibility; code that shows one state has to set both itself.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final RecyclerView noticeRecyclerview;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views that the subclass finds in the inflated tree; each one must already match its
   * declared type.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTopLayout, ImageView backButton, ConstraintLayout noData,
      ImageView noDataImg, RecyclerView noticeRecyclerview, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTopLayout = allTopLayout;
    this.backButton = backButton;
    this.noData = noData;
    this.noDataImg = noDataImg;
    this.noticeRecyclerview = noticeRecyclerview;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and root also supplies the
    // LayoutParams for the layout's top view.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view must come from
    // activity_notice.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
