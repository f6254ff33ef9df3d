/*
 * Binds the loading layout, a RelativeLayout root holding an AVLoadingIndicatorView named ddd and
 * a text view named loadtv. inflate passes the unattached root to bind, which requires both
 * children by id and throws naming the first one absent.
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hc.manager.babyroad.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView ddd;

  @NonNull
  public final TextView loadtv;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView ddd,
      @NonNull TextView loadtv) {
    this.rootView = rootView;
    this.ddd = ddd;
    this.loadtv = loadtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the root is returned for bind. The parent, when given, still supplies
    // layout params, and it must be non-null for addView if attachToParent is true.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // ddd is checked before loadtv, so a layout missing both reports ddd.
      id = R.id.ddd;
      AVLoadingIndicatorView ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.loadtv;
      TextView loadtv = ViewBindings.findChildViewById(rootView, id);
      if (loadtv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both children are found.
      return new LoadingBinding((RelativeLayout) rootView, ddd, loadtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
