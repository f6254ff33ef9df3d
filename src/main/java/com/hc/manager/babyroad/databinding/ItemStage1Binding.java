/*
 * Binds the item_stage_1 layout, a ConstraintLayout root with one text view. inflate hands the
 * unattached root to bind, which checks stage_text_1 by id and throws naming it when it is absent.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;

public final class ItemStage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, cast once in bind and stored in two fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView stageText1;

  private ItemStage1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView stageText1) {
    this.rootView = rootView;
    this.layout = layout;
    this.stageText1 = stageText1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. If attachToParent is true and the
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_stage_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStage1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the child lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.stage_text_1;
      TextView stageText1 = ViewBindings.findChildViewById(rootView, id);
      if (stageText1 == null) {
        break missingId;
      }

      return new ItemStage1Binding((ConstraintLayout) rootView, layout, stageText1);
    }
    // Only a break reaches this line, so id is stage_text_1, the single id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
