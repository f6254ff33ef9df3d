/*
 * Exposes eight views of the fragment_home layout, three of them RecyclerViews, as public final
 * fields that a subclass sets once through the protected constructor. Static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind overloads attach to an
 * existing view through ViewDataBinding.bind; each returns the binding cast to this type. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.manager.babyroad.R;

/**
 * Data binding base for fragment_home; each field is a view from the layout and stays fixed after
 * the constructor runs.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Holds slot 4 of the subclass's bindings array, the slot registered for R.id.flipper, even
   * though it is declared first here.
   */
  @NonNull
  public final RecyclerView flipper;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView itemView;

  @NonNull
  public final RecyclerView leftView;

  @NonNull
  public final TextView nameText;

  /**
   * A ConstraintLayout, so the subclass's cast for slot 6 must name that class. A different widget
   * in the layout would fail that cast during construction.
   */
  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final LinearLayout signLayout;

  /**
   * The parameter order here must match the argument order passed by FragmentHomeBindingImpl,
   * which casts each one out of its bindings array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flipper, ImageView headerIv, LinearLayout headerLayout, RecyclerView itemView,
      RecyclerView leftView, TextView nameText, ConstraintLayout noData, LinearLayout signLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flipper = flipper;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.itemView = itemView;
    this.leftView = leftView;
    this.nameText = nameText;
    this.noData = noData;
    this.signLayout = signLayout;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, but the return value is still the
    // binding, not root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root with no parent and no container layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view coming from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
