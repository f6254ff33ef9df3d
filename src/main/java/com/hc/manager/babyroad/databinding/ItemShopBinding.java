/*
 * Binds the item_shop layout, a LinearLayout root holding one RecyclerView. inflate produces the
 * root unattached, and bind requires shop_recyclerview under it, throwing a NullPointerException
 * with the id's resource name when it is absent.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView shopRecyclerview;

  private ItemShopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView shopRecyclerview) {
    this.rootView = rootView;
    this.shopRecyclerview = shopRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. When attachToParent is true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.shop_recyclerview;
      RecyclerView shopRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (shopRecyclerview == null) {
        break missingId;
      }

      // The root is cast only after the child check passes, so a root that is not a LinearLayout
      // gives ClassCastException here.
      return new ItemShopBinding((LinearLayout) rootView, shopRecyclerview);
    }
    // Only a break reaches this line, so id holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
