/*
 * Binds the item_stage layout, which has the same shape as the item_stage_1 binding: a
 * ConstraintLayout root and one text view found by the id stage_text_1. inflate passes the
 * unattached root to bind, which throws naming that id when it is absent.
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

public final class ItemStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child, because bind assigns it the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView stageText1;

  private ItemStageBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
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
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the root, and the addView call that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast comes before the lookup, so a wrong root type throws ClassCastException even if
      // stage_text_1 exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.stage_text_1;
      TextView stageText1 = ViewBindings.findChildViewById(rootView, id);
      if (stageText1 == null) {
        break missingId;
      }

      return new ItemStageBinding((ConstraintLayout) rootView, layout, stageText1);
    }
    // id can only be stage_text_1 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
