/*
 * Binds the item_series_1 layout, a ConstraintLayout root holding a cover image, a lock image, a
 * seek bar, two text views, a plain view and a card. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up every child by id and builds the immutable holder, so a
 * caller gets either a fully populated binding or an exception naming the first absent view.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class ItemSeries1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverView;

  /**
   * This is the root itself, not a separate child, because bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final View overView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final CardView seriesImg;

  @NonNull
  public final TextView typeText;

  private ItemSeries1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverView,
      @NonNull ConstraintLayout layout, @NonNull TextView loadingText, @NonNull ImageView lockButton,
      @NonNull View overView, @NonNull SeekBar seekBar, @NonNull CardView seriesImg,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.layout = layout;
    this.loadingText = loadingText;
    this.lockButton = lockButton;
    this.overView = overView;
    this.seekBar = seekBar;
    this.seriesImg = seriesImg;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeries1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeries1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attachToParent is true, so the
    // inflater returns the layout root rather than the parent and bind receives the right view.
    // Passing parent still lets the root take its layout params from it.
    View root = inflater.inflate(R.layout.item_series_1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeries1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id holds the absent view. For
      // example, a layout without type_text passes six checks and then throws naming type_text.
      id = R.id.cover_view;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // This throws ClassCastException if the inflated root is not a ConstraintLayout, since no id
      // check covers the root.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.over_view;
      View overView = ViewBindings.findChildViewById(rootView, id);
      if (overView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.series_img;
      CardView seriesImg = ViewBindings.findChildViewById(rootView, id);
      if (seriesImg == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new ItemSeries1Binding((ConstraintLayout) rootView, coverView, layout, loadingText,
          lockButton, overView, seekBar, seriesImg, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
