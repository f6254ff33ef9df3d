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
 * Data binding base for activity_sign; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  /**
   * Typed RecyclerView, so calendar_view must be a RecyclerView in activity_sign.
   */
  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final ImageView signBack;

  @NonNull
  public final TextView yearMonthText;

  /**
   * The parameter order here must match the argument order passed by ActivitySignBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendarView, ImageView signBack, TextView yearMonthText) {
    // super runs first, so these fields are still null during ViewDataBinding's constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.signBack = signBack;
    this.yearMonthText = yearMonthText;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as no parent plus the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params applied to the root view.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  @NonNull
  public static ActivitySignBinding bind(@NonNull View view) {
    // view must be the root of an activity_sign layout, which the cast below relies on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_sign.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
