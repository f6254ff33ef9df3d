/*
 * Declares the view fields for the activity_series layout and the static methods that create a
 * binding for it. Each inflate overload inflates R.layout.activity_series through
 * ViewDataBinding.inflateInternal, and each bind overload wraps a view tree that already came from
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that take one. The concrete subclass supplies the views to the
 * protected constructor, and the fields never change after that.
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

/**
 * Data binding base for activity_series; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class ActivitySeriesBinding extends ViewDataBinding {
  /**
   * Field names map to the ids sorted by name: back_button, no_data, series_recyclerview,
   * share_button, title_text. The constructor takes them in that same order.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RecyclerView seriesRecyclerview;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order here must match the argument order passed by ActivitySeriesBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivitySeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout noData, RecyclerView seriesRecyclerview,
      ImageView shareButton, TextView titleText) {
    // The base class receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.noData = noData;
    this.seriesRecyclerview = seriesRecyclerview;
    this.shareButton = shareButton;
    this.titleText = titleText;
  }

  /**
   * attachToRoot decides whether the new tree is added to root. With a null root there is nothing
   * to attach to.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding built for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot set to false, so the new root view is not attached
   * anywhere and gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeriesBinding>inflateInternal(inflater, R.layout.activity_series, null, false, component);
  }

  /**
   * Uses the default component to look up or create the binding for an existing view.
   */
  @NonNull
  public static ActivitySeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_series.
    return (ActivitySeriesBinding)bind(component, view, R.layout.activity_series);
  }
}
