/*
 * Exposes six views of fragment_line as public final fields, which a subclass sets once through
 * the protected constructor, and adds static inflate and bind entry points. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_line, and binding an existing view goes
 * through ViewDataBinding.bind; each result is cast to this type. Overloads without a component
 * add DataBindingUtil.getDefaultComponent() and delegate.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for fragment_line; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class FragmentLineBinding extends ViewDataBinding {
  /**
   * Set from slot 6 (R.id.line_recyclerview) even though it is the first view parameter, because
   * parameters follow alphabetical field names.
   */
  @NonNull
  public final RecyclerView lineRecyclerview;

  @NonNull
  public final ImageView shareButton;

  /**
   * A LinearLayout from slot 2, registered between titleLeft at 1 and titleText at 3.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order here must match the argument order passed by FragmentLineBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected FragmentLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView lineRecyclerview, ImageView shareButton, LinearLayout titleBar,
      ImageView titleLeft, ImageView titleRight, TextView titleText) {
    // The parent must be constructed before the fields below are assigned; the subclass passes 0
    // for _localFieldCount because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.lineRecyclerview = lineRecyclerview;
    this.shareButton = shareButton;
    this.titleBar = titleBar;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, R.layout.fragment_line, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view gets no container layout parameters and stays detached.
    return ViewDataBinding.<FragmentLineBinding>inflateInternal(inflater, R.layout.fragment_line, null, false, component);
  }

  @NonNull
  public static FragmentLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from fragment_line.
    return (FragmentLineBinding)bind(component, view, R.layout.fragment_line);
  }
}
