/*
 * Gives typed fields for the views of the activity_point_question layout, so a screen reaches each
 * view by field rather than by id lookup. The static inflate overloads build a new view tree from
 * that layout, and the bind overloads wrap a tree that already exists. Both paths end in the data
 * binding library, which creates the concrete binding and fills the seven final fields through the
 * protected constructor. Each field is set once and never replaced, so a reference read from it
 * stays valid for the life of the binding.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public abstract class ActivityPointQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final LinearLayout questionRecyclerview;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass views already found in the inflated layout, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track. The super call must come first, so the
   * base class is set up before any view is stored.
   */
  protected ActivityPointQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTopLayout, ImageView backButton, ConstraintLayout noData,
      ImageView noDataImg, LinearLayout questionRecyclerview, TextView ruleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTopLayout = allTopLayout;
    this.backButton = backButton;
    this.noData = noData;
    this.noDataImg = noDataImg;
    // Held as a LinearLayout here, while ActivityQuestionBinding holds a field of the same name as
    // a RecyclerView, so code shared by the two screens cannot use it the same way.
    this.questionRecyclerview = questionRecyclerview;
    this.ruleText = ruleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPointQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which stays null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointQuestionBinding>inflateInternal(inflater, R.layout.activity_point_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointQuestionBinding>inflateInternal(inflater, R.layout.activity_point_question, null, false, component);
  }

  public static ActivityPointQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_point_question; the library's result is cast to this type.
    return (ActivityPointQuestionBinding)bind(component, view, R.layout.activity_point_question);
  }
}
