/*
 * Binds the dialog_buy_point layout: the inflate overloads create the view tree and hand its root
 * to bind, which looks up the ten required child views by id and stores them in public final
 * fields together with the root. Callers either inflate a fresh tree or call bind on a view they
 * already hold, and in both cases bind throws a NullPointerException naming the first id that is
 * absent. The root must be a LinearLayout, because bind casts it and getRoot returns it under that
 * type.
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

public final class DialogBuyPointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout because bind casts the layout
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once by the private constructor and is non-null, because
   * bind only calls that constructor after every lookup has succeeded.
   */
  @NonNull
  public final EditText areaEdit;

  @NonNull
  public final TextView areaTitle;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText personEdit;

  @NonNull
  public final TextView personTitle;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final ConstraintLayout titleLayout;

  private DialogBuyPointBinding(@NonNull LinearLayout rootView, @NonNull EditText areaEdit,
      @NonNull TextView areaTitle, @NonNull Button buyBtn, @NonNull ImageView closeBtn,
      @NonNull ConstraintLayout contentLayout, @NonNull EditText personEdit,
      @NonNull TextView personTitle, @NonNull EditText phoneEdit, @NonNull TextView phoneTitle,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.areaEdit = areaEdit;
    this.areaTitle = areaTitle;
    this.buyBtn = buyBtn;
    this.closeBtn = closeBtn;
    this.contentLayout = contentLayout;
    this.personEdit = personEdit;
    this.personTitle = personTitle;
    this.phoneEdit = phoneEdit;
    this.phoneTitle = phoneTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the new tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than parent, which bind needs; parent is still passed so its layout params apply. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_buy_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step sets id before the lookup, so a break leaves id holding the view that was not
    // found; for example, if buy_btn is missing, the two earlier lookups succeed and the exception
    // names buy_btn.
    missingId: {
      id = R.id.area_edit;
      EditText areaEdit = ViewBindings.findChildViewById(rootView, id);
      if (areaEdit == null) {
        break missingId;
      }

      id = R.id.area_title;
      TextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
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

      id = R.id.person_edit;
      EditText personEdit = ViewBindings.findChildViewById(rootView, id);
      if (personEdit == null) {
        break missingId;
      }

      id = R.id.person_title;
      TextView personTitle = ViewBindings.findChildViewById(rootView, id);
      if (personTitle == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogBuyPointBinding((LinearLayout) rootView, areaEdit, areaTitle, buyBtn,
          closeBtn, contentLayout, personEdit, personTitle, phoneEdit, phoneTitle, titleLayout);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
