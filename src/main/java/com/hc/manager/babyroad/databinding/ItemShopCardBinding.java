/*
 * Binds the item_shop_card layout, a LinearLayout root with three text views and two image views.
 * inflate builds the view tree without attaching it, and bind looks up the five children in a
 * fixed order. bind returns a holder with all of them or throws for the first that is absent.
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

/**
 * The fields are final and set once in the private constructor, so a binding always refers to the
 * views of one inflated layout.
 */
public final class ItemShopCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCardExchangeText;

  @NonNull
  public final ImageView itemCardPointIv;

  @NonNull
  public final TextView itemCardPointText;

  @NonNull
  public final TextView itemCardText;

  @NonNull
  public final ImageView itemCardView;

  private ItemShopCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCardExchangeText, @NonNull ImageView itemCardPointIv,
      @NonNull TextView itemCardPointText, @NonNull TextView itemCardText,
      @NonNull ImageView itemCardView) {
    this.rootView = rootView;
    this.itemCardExchangeText = itemCardExchangeText;
    this.itemCardPointIv = itemCardPointIv;
    this.itemCardPointText = itemCardPointText;
    this.itemCardText = itemCardText;
    this.itemCardView = itemCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout params, while
    // the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_shop_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order with id set first. So if both item_card_point_text and
      // item_card_view are absent, the message names item_card_point_text, the earlier of the two.
      id = R.id.item_card_exchange_text;
      TextView itemCardExchangeText = ViewBindings.findChildViewById(rootView, id);
      if (itemCardExchangeText == null) {
        break missingId;
      }

      id = R.id.item_card_point_iv;
      ImageView itemCardPointIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPointIv == null) {
        break missingId;
      }

      id = R.id.item_card_point_text;
      TextView itemCardPointText = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPointText == null) {
        break missingId;
      }

      id = R.id.item_card_text;
      TextView itemCardText = ViewBindings.findChildViewById(rootView, id);
      if (itemCardText == null) {
        break missingId;
      }

      id = R.id.item_card_view;
      ImageView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // only after all five children were found.
      return new ItemShopCardBinding((LinearLayout) rootView, itemCardExchangeText, itemCardPointIv,
          itemCardPointText, itemCardText, itemCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
