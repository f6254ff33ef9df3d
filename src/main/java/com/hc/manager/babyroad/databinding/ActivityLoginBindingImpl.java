/*
 * Concrete binding for activity_login. mapBindings fills ten slots from the root, and the
 * constructor casts slots 1 through 9 into the parent's view fields. Slot 1, the agreement
 * CheckBox, is the only view with a binding expression: Utils.expandTouchArea called with the
 * argument "20". That call runs in executeBindings whenever dirty bit 0x1 is set. invalidateAll
 * sets the bit, so the call is made on the first rebind after construction.
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices start at 2 because slot 1 holds the checkbox, which has no entry in this table and
    // is found through its binding tag instead.
    sViewsWithIds.put(R.id.login_dialog, 2);
    sViewsWithIds.put(R.id.phone_edit, 3);
    sViewsWithIds.put(R.id.edit_layout, 4);
    sViewsWithIds.put(R.id.code_send, 5);
    sViewsWithIds.put(R.id.code_edit, 6);
    sViewsWithIds.put(R.id.login_btn, 7);
    sViewsWithIds.put(R.id.agreement, 8);
    sViewsWithIds.put(R.id.header_iv, 9);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, the checkbox at 1 and the eight ids at 2 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find the checkbox.
    this.agreementCheckbox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a request that arrives during the work
      // below sets a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: just after construction the flags are 0x1, so the touch area is expanded; a second
    // run with no new invalidateAll sees 0 and skips the call.
    if ((dirtyFlags & 0x1L) != 0) {
      // Business-Logic Expression: ex="20" var="agreementCheckbox" method="expandTouchArea"
        com.hc.manager.babyroad.uitls.Utils
            .expandTouchArea(this.agreementCheckbox, "20");
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
