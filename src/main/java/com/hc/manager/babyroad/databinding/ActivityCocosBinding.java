/*
 * Wraps the view tree of the activity_cocos layout, whose root is a FrameLayout, so callers reach
 * it through getRoot(). inflate creates the tree and bind wraps one that already exists.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hc.manager.babyroad.R;

public final class ActivityCocosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCocosBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCocosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCocosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the FrameLayout; attaching to the parent is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_cocos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCocosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a FrameLayout fails at this cast with ClassCastException.
    return new ActivityCocosBinding((FrameLayout) rootView);
  }
}
