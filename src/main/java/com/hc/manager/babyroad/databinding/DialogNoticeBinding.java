/*
 * Binds the dialog_notice layout, a LinearLayout root with a close image, two text views and a
 * title view, into public final fields. inflate creates the tree and hands its root to bind, which
 * looks the children up by id in a fixed order and throws a NullPointerException naming the first
 * absent one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView noticeInfoBtn;

  @NonNull
  public final TextView noticeText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noticeTitle;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView noticeInfoBtn, @NonNull TextView noticeText, @NonNull View noticeTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.noticeInfoBtn = noticeInfoBtn;
    this.noticeText = noticeText;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root used by bind; if
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.notice_info_btn;
      TextView noticeInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfoBtn == null) {
        break missingId;
      }

      id = R.id.notice_text;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.notice_title;
      // The result is held as a plain View, so notice_title need only exist, whatever its class.
      View noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new DialogNoticeBinding((LinearLayout) rootView, closeBtn, noticeInfoBtn, noticeText,
          noticeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
