/*
 * Binds the picker_layout layout, a RelativeLayout root holding a button and a PickerScrollView.
 * inflate passes the unattached root to bind, which requires both children by id and returns a
 * holder in which pickerRel and the root are one view.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;
import com.hc.manager.babyroad.widget.PickerScrollView;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind sets this by casting rootView, so it is the root and not a nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout pickerRel;

  @NonNull
  public final Button pickerYes;

  @NonNull
  public final PickerScrollView pickerscrlllview;

  private PickerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout pickerRel,
      @NonNull Button pickerYes, @NonNull PickerScrollView pickerscrlllview) {
    this.rootView = rootView;
    this.pickerRel = pickerRel;
    this.pickerYes = pickerYes;
    this.pickerscrlllview = pickerscrlllview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root is returned. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any id is
      // checked.
      RelativeLayout pickerRel = (RelativeLayout) rootView;

      id = R.id.picker_yes;
      Button pickerYes = ViewBindings.findChildViewById(rootView, id);
      if (pickerYes == null) {
        break missingId;
      }

      // id is set before this lookup so that, when picker_yes is present and the scroll view is
      // missing, the exception names the scroll view.
      id = R.id.pickerscrlllview;
      PickerScrollView pickerscrlllview = ViewBindings.findChildViewById(rootView, id);
      if (pickerscrlllview == null) {
        break missingId;
      }

      return new PickerLayoutBinding((RelativeLayout) rootView, pickerRel, pickerYes,
          pickerscrlllview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
