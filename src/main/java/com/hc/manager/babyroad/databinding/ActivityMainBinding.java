/*
 * Gives typed, non-null handles to the views of activity_main, along with static factories that
 * create the binding. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which call inflateInternal with
 * R.layout.activity_main. bind(View) goes through ViewDataBinding.bind in the same way. Callers
 * only ever get this abstract type, filled through the protected constructor.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for activity_main; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The fields, like the constructor parameters, run in alphabetical order of name. So icpText
   * comes first, although ActivityMainBindingImpl takes it from the last slot, bindings[8].
   */
  @NonNull
  public final TextView icpText;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LinearLayout menu1;

  @NonNull
  public final ImageView menu1Img;

  @NonNull
  public final LinearLayout menu2;

  @NonNull
  public final ImageView menu2Img;

  @NonNull
  public final LinearLayout menu3;

  @NonNull
  public final ImageView menu3Img;

  /**
   * The parameter order here must match the argument order passed by ActivityMainBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView icpText, FrameLayout mainContainer, LinearLayout menu1, ImageView menu1Img,
      LinearLayout menu2, ImageView menu2Img, LinearLayout menu3, ImageView menu3Img) {
    // The local field count sizes the set of observable fields the binding listens to; it is
    // handed up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.icpText = icpText;
    this.mainContainer = mainContainer;
    this.menu1 = menu1;
    this.menu1Img = menu1Img;
    this.menu2 = menu2;
    this.menu2Img = menu2Img;
    this.menu3 = menu3;
    this.menu3Img = menu3Img;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // adds the view to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is returned unattached, and LayoutInflater
    // drops its root layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
