/*
 * Binds the activity_setting layout. mapBindings fills an 8-slot array, the root in slot 0 and
 * seven views after it. The private constructor reorders those views into ActivitySettingBinding's
 * constructor. The only runtime state is mDirtyFlags, read and written under this object's lock.
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings sets it to 0. setVariable
 * and onFieldChange never touch it.
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Concrete binding for activity_setting with no variables or observable fields, so it only finds
 * views and tracks one dirty bit.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null, so mapBindings skips included-layout handling.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.phone_text_value, 2);
    sViewsWithIds.put(R.id.ai_text_value, 3);
    sViewsWithIds.put(R.id.version_text, 4);
    sViewsWithIds.put(R.id.phone_yinsi_value, 5);
    sViewsWithIds.put(R.id.phone_logoff_value, 6);
    sViewsWithIds.put(R.id.quit_btn, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root at slot 0 and the 7 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's name-sorted parameter order, not slot order. ai_text_value
    // in slot 3 comes first, back_button in slot 1 second, phone_logoff_value in slot 6 third, and
    // version_text in slot 4 last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root LinearLayout. Its tag is cleared before setRootTag records this binding
    // on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 1, so a first rebind is pending once construction
    // ends.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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


  /**
   * Reports success for every variable id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to apply, a rebind only zeroes the flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
