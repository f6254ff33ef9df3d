/*
 * Binds the dialog_more_point layout, six required children plus a LinearLayout root, into public
 * final fields. The inflate overloads build the tree, attach it to a parent only on request, and
 * pass its root to bind; bind resolves cancel_btn, close_btn, content_layout, has_point_info_text,
 * has_point_text and title_layout in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class DialogMorePointBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; set to the view given to bind once it has been cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hasPointInfoText;

  @NonNull
  public final TextView hasPointText;

  @NonNull
  public final ConstraintLayout titleLayout;

  private DialogMorePointBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull ImageView closeBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView hasPointInfoText, @NonNull TextView hasPointText,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.hasPointInfoText = hasPointInfoText;
    this.hasPointText = hasPointText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMorePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMorePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the call returns the inflated root instead of parent, which is what
    // bind must receive; attaching then happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_more_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMorePointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Setting id before each lookup lets the single error path after the block report exactly
    // which view was missing; if only title_layout is absent, five lookups pass and the message
    // names title_layout.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.has_point_info_text;
      TextView hasPointInfoText = ViewBindings.findChildViewById(rootView, id);
      if (hasPointInfoText == null) {
        break missingId;
      }

      id = R.id.has_point_text;
      TextView hasPointText = ViewBindings.findChildViewById(rootView, id);
      if (hasPointText == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogMorePointBinding((LinearLayout) rootView, cancelBtn, closeBtn, contentLayout,
          hasPointInfoText, hasPointText, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
