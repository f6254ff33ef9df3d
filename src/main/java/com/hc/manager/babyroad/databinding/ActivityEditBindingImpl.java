/*
 * Concrete binding for activity_edit. A static table maps fifteen view ids to slots 1 through 15,
 * and mapBindings fills a 16-slot array from the root in one pass. The private constructor then
 * hands those slots to the parent's fields. The layout binds no expressions, so the dirty-flag
 * cycle only records that a rebind was requested and clears that record when executeBindings runs.
 * setVariable stores nothing, and onFieldChange reports no change.
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public class ActivityEditBindingImpl extends ActivityEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is left for the root view; each id gets its own index, which the private constructor
    // reads back when casting.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.jum_button, 2);
    sViewsWithIds.put(R.id.edit_title, 3);
    sViewsWithIds.put(R.id.login_dialog, 4);
    sViewsWithIds.put(R.id.name_edit, 5);
    sViewsWithIds.put(R.id.name_hint, 6);
    sViewsWithIds.put(R.id.age_edit, 7);
    sViewsWithIds.put(R.id.age_hint, 8);
    sViewsWithIds.put(R.id.radio_group, 9);
    sViewsWithIds.put(R.id.radio_boy, 10);
    sViewsWithIds.put(R.id.radio_girl, 11);
    sViewsWithIds.put(R.id.edit_btn, 12);
    sViewsWithIds.put(R.id.header_layout, 13);
    sViewsWithIds.put(R.id.header_iv, 14);
    sViewsWithIds.put(R.id.head_barrier, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the root in slot 0 plus the fifteen ids at 1 to 15. The lookup runs
    // inside this(...), so the views exist before the parent constructor stores them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Barrier) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.zaaach.tabradiobutton.TabRadioButton) bindings[10]
        , (com.zaaach.tabradiobutton.TabRadioButton) bindings[11]
        , (android.widget.RadioGroup) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the layout's only flag; setting it and requesting a rebind schedules
        // executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // With no expressions to evaluate, running the bindings only resets the flags, so
      // hasPendingBindings then reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
