/*
 * Binds the item_series_2 layout, whose ConstraintLayout root holds a lock image and a card.
 * inflate inflates the layout without attaching it and passes the root to bind, which checks the
 * two children by id and throws naming the first one absent.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class ItemSeries2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This points at the root itself, not at a child.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final CardView seriesImg;

  private ItemSeries2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView lockButton, @NonNull CardView seriesImg) {
    this.rootView = rootView;
    this.layout = layout;
    this.lockButton = lockButton;
    this.seriesImg = seriesImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeries2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeries2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, while the parent, if given,
    // still supplies layout params. addView then attaches on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_series_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeries2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup so the message after the block names the failed view. With
      // lock_button present and series_img absent, it names series_img.
      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.series_img;
      CardView seriesImg = ViewBindings.findChildViewById(rootView, id);
      if (seriesImg == null) {
        break missingId;
      }

      return new ItemSeries2Binding((ConstraintLayout) rootView, layout, lockButton, seriesImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
