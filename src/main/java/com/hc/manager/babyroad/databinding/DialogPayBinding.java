/*
 * Exposes seven views of the dialog_pay layout as public final fields and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. A subclass
 * constructor supplies every view through the protected constructor, and the fields never change
 * after that. All four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_pay, and both bind overloads end in ViewDataBinding.bind, so every path returns
 * a binding cast to this type.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for dialog_pay; each field is a view from the layout and stays fixed after the
 * constructor runs.
 */
public abstract class DialogPayBinding extends ViewDataBinding {
  /**
   * Set from slot 6 of the subclass's bindings array, the slot registered for R.id.agreement.
   * Parameters here follow alphabetical field names while slots follow id registration order, so
   * parameter position and slot number do not line up.
   */
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox agreementCheckbox;

  @NonNull
  public final TextView payCheckBtn;

  @NonNull
  public final TextView payValueText;

  @NonNull
  public final ImageView quitPayBtn;

  @NonNull
  public final ImageView weipayBtn;

  @NonNull
  public final ImageView zhifubaoBtn;

  /**
   * The parameter order here must match the argument order passed by DialogPayBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox agreementCheckbox, TextView payCheckBtn, TextView payValueText,
      ImageView quitPayBtn, ImageView weipayBtn, ImageView zhifubaoBtn) {
    // The parent constructor must run before any field is set; the subclass passes 0 here because
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementCheckbox = agreementCheckbox;
    this.payCheckBtn = payCheckBtn;
    this.payValueText = payValueText;
    this.quitPayBtn = quitPayBtn;
    this.weipayBtn = weipayBtn;
    this.zhifubaoBtn = zhifubaoBtn;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root only lends layout
    // parameters and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from dialog_pay.
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
