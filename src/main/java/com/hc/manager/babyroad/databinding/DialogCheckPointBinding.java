/*
 * Binds the dialog_check_point layout, whose nine required children include two buttons, a close
 * image, an edit field and three text views, into public final fields beside the LinearLayout
 * root. The inflate overloads build the tree and always end in bind, which can also be called on
 * its own for a view that already exists. bind resolves ids in a fixed order and throws a
 * NullPointerException naming the first missing id, so a binding is never built with a null field.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class DialogCheckPointBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the view passed to bind after it is cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText getMorePointEdit;

  @NonNull
  public final TextView getMorePointText;

  @NonNull
  public final TextView hasPointInfoText;

  @NonNull
  public final TextView hasPointText;

  @NonNull
  public final ConstraintLayout titleLayout;

  private DialogCheckPointBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button checkBtn, @NonNull ImageView closeBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText getMorePointEdit, @NonNull TextView getMorePointText,
      @NonNull TextView hasPointInfoText, @NonNull TextView hasPointText,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkBtn = checkBtn;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.getMorePointEdit = getMorePointEdit;
    this.getMorePointText = getMorePointText;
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
  public static DialogCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; if
    // attachToParent is true, the root is added afterwards with addView, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.dialog_check_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the failing view;
    // with get_more_point_edit missing, the first four checks pass and the message names
    // get_more_point_edit.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.check_btn;
      Button checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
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

      id = R.id.get_more_point_edit;
      EditText getMorePointEdit = ViewBindings.findChildViewById(rootView, id);
      if (getMorePointEdit == null) {
        break missingId;
      }

      id = R.id.get_more_point_text;
      TextView getMorePointText = ViewBindings.findChildViewById(rootView, id);
      if (getMorePointText == null) {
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

      // The cast throws ClassCastException if the root is some other ViewGroup, even when every
      // child was found.
      return new DialogCheckPointBinding((LinearLayout) rootView, cancelBtn, checkBtn, closeBtn,
          contentLayout, getMorePointEdit, getMorePointText, hasPointInfoText, hasPointText,
          titleLayout);
    }
    // getResourceName gives the package-qualified name for the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
