/*
 * Binds the dialog_check_not_member layout by inflating it or taking an existing root, then
 * resolving four required children by id into public final fields. bind checks cancel_btn,
 * check_btn, content_layout and has_no_member_text in that order and throws a NullPointerException
 * naming the first one absent; otherwise it casts the root to LinearLayout and builds the binding.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class DialogCheckNotMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView hasNoMemberText;

  private DialogCheckNotMemberBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button checkBtn, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView hasNoMemberText) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkBtn = checkBtn;
    this.contentLayout = contentLayout;
    this.hasNoMemberText = hasNoMemberText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckNotMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckNotMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root that bind casts;
    // parent, when given, only supplies layout params, and attaching is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_not_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckNotMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the view that failed.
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

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.has_no_member_text;
      TextView hasNoMemberText = ViewBindings.findChildViewById(rootView, id);
      if (hasNoMemberText == null) {
        break missingId;
      }

      // All four lookups succeeded, so every value passed to the constructor here is non-null.
      return new DialogCheckNotMemberBinding((LinearLayout) rootView, cancelBtn, checkBtn,
          contentLayout, hasNoMemberText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
