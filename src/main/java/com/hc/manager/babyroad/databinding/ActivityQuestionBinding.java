/*
 * Exposes six views of the activity_question layout as final fields: a top bar with back button
 * and title, an empty-state group, and a RecyclerView. The inflate overloads build the tree from
 * the layout, and the bind overloads wrap an existing one. The library fills the fields once
 * through the protected constructor. This class does not switch between noData and the list or set
 * any adapter, so the holder of the binding does both.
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

public abstract class ActivityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ImageView noDataImg;

  /**
   * A RecyclerView here, unlike the LinearLayout of the same name in ActivityPointQuestionBinding.
   * It shows nothing until the caller sets an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView questionRecyclerview;

  @NonNull
  public final TextView titleText;

  /**
   * Views arrive in alphabetical field order and are stored after the base class is set up by the
   * super call.
   */
  protected ActivityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTopLayout, ImageView backButton, ConstraintLayout noData,
      ImageView noDataImg, RecyclerView questionRecyclerview, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTopLayout = allTopLayout;
    this.backButton = backButton;
    this.noData = noData;
    this.noDataImg = noDataImg;
    this.questionRecyclerview = questionRecyclerview;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, the view is not attached even when attachToRoot is true.
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller must place getRoot().
    return ViewDataBinding.<ActivityQuestionBinding>inflateInternal(inflater, R.layout.activity_question, null, false, component);
  }

  public static ActivityQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of an activity_question tree.
    return (ActivityQuestionBinding)bind(component, view, R.layout.activity_question);
  }
}
