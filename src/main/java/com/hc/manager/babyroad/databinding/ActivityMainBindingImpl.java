/*
 * Maps the nine views of activity_main into slots once, passes them to the base binding and tracks
 * one dirty bit. Construction sets the root tag and calls invalidateAll. The pass that
 * requestRebind schedules ends in executeBindings, which clears the flag and touches no view.
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Concrete binding for activity_main with no variables or observable fields, so it only finds views
 * and tracks one dirty bit.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_container, 1);
    sViewsWithIds.put(R.id.menu_1, 2);
    sViewsWithIds.put(R.id.menu_1_img, 3);
    sViewsWithIds.put(R.id.menu_2, 4);
    sViewsWithIds.put(R.id.menu_2_img, 5);
    sViewsWithIds.put(R.id.menu_3, 6);
    sViewsWithIds.put(R.id.menu_3_img, 7);
    sViewsWithIds.put(R.id.icp_text, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at slot 0 and the 8 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // icpText sits in the last slot, bindings[8], yet goes first because the base parameters are
    // alphabetical. Swapping two slots of the same type would bind the wrong view silently, while
    // slots of different types would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 replaces the all-bits value the field took when its initializer ran after
        // super returned.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings count as pending while the flag is non-zero, that is from invalidateAll until
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as accepted even though nothing is stored, so a caller setting a
    // variable sees no failure.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
