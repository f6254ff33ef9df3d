/*
 * Binds four views of activity_notice_info (the top bar, a back button, a title and infoText) for
 * typed access without findViewById. inflate creates the tree and bind attaches to one already
 * inflated. Both go through the data binding base class with R.layout.activity_notice_info, and
 * the overloads lacking a component use DataBindingUtil.getDefaultComponent().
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

import com.hc.manager.babyroad.R;

public abstract class ActivityNoticeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the four views in parameter order and passes _localFieldCount to the base class
   * unchanged.
   */
  protected ActivityNoticeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTopLayout, ImageView backButton, TextView infoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTopLayout = allTopLayout;
    this.backButton = backButton;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoticeInfoBinding>inflateInternal(inflater, R.layout.activity_notice_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest form: no parent, not attached, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree stays detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityNoticeInfoBinding>inflateInternal(inflater, R.layout.activity_notice_info, null, false, component);
  }

  @NonNull
  public static ActivityNoticeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view from activity_notice_info; the layout id selects which binding the base
    // class creates.
    return (ActivityNoticeInfoBinding)bind(component, view, R.layout.activity_notice_info);
  }
}
