/*
 * Exposes fifteen views of the activity_edit layout as public final fields. They include the back
 * button, jumButton and a title; name and age EditTexts with their hint labels; a RadioGroup
 * holding two TabRadioButton choices; the editBtn text; and a header image inside a LinearLayout
 * next to a Barrier. Callers get an instance through inflate, which creates the tree, or through
 * bind, which wraps one already on screen. Both paths run through the base data binding class with
 * R.layout.activity_edit, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.hc.manager.babyroad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;
import com.zaaach.tabradiobutton.TabRadioButton;

public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText ageEdit;

  @NonNull
  public final TextView ageHint;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final TextView editTitle;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views and draws nothing; it is
   * held here like the other views.
   */
  @NonNull
  public final Barrier headBarrier;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView jumButton;

  @NonNull
  public final ConstraintLayout loginDialog;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final TabRadioButton radioBoy;

  @NonNull
  public final TabRadioButton radioGirl;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * The subclass casts each found view to the type of its parameter, so a change to a view's type
   * in the layout needs this signature changed to match.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ageEdit, TextView ageHint, ImageView backButton, TextView editBtn,
      TextView editTitle, Barrier headBarrier, ImageView headerIv, LinearLayout headerLayout,
      TextView jumButton, ConstraintLayout loginDialog, EditText nameEdit, TextView nameHint,
      TabRadioButton radioBoy, TabRadioButton radioGirl, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEdit = ageEdit;
    this.ageHint = ageHint;
    this.backButton = backButton;
    this.editBtn = editBtn;
    this.editTitle = editTitle;
    this.headBarrier = headBarrier;
    this.headerIv = headerIv;
    this.headerLayout = headerLayout;
    this.jumButton = jumButton;
    this.loginDialog = loginDialog;
    this.nameEdit = nameEdit;
    this.nameHint = nameHint;
    this.radioBoy = radioBoy;
    this.radioGirl = radioGirl;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but inflateInternal still returns this
    // binding, not the parent.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_edit's layout id so the base class builds the matching binding; the view
    // must come from that layout.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
