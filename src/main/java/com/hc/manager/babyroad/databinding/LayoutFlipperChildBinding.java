/*
 * Binds the layout_flipper_child layout, whose root is a single TextView with no children. bind
 * has no ids to look up, so it only checks the view for null and casts it, and tvChild is the root
 * itself.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hc.manager.babyroad.R;

public final class LayoutFlipperChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvChild;

  private LayoutFlipperChildBinding(@NonNull TextView rootView, @NonNull TextView tvChild) {
    this.rootView = rootView;
    this.tvChild = tvChild;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlipperChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlipperChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the TextView root. addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_flipper_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlipperChildBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this is the only check that turns a null root into a named
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    TextView tvChild = (TextView) rootView;

    return new LayoutFlipperChildBinding((TextView) rootView, tvChild);
  }
}
