/*
 * Builds the fragment_mine binding by filling an eighteen-slot array with the root and seventeen
 * id-tagged views. It casts each slot to its widget type and passes the views to the parent
 * constructor in alphabetical field order. The only state is one dirty bit: the constructor's
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. Since executeBindings does nothing but clear the bit, rebinding never touches a view.
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

/**
 * Concrete binding for fragment_mine with no variables or observable fields, so it only finds views
 * and tracks one dirty bit.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // mine_header_iv at slot 1 is passed eleventh below as mineHeaderIv, cast to ImageView.
    // Changing a slot number here means changing the matching bindings index in the constructor.
    sViewsWithIds.put(R.id.mine_header_iv, 1);
    sViewsWithIds.put(R.id.mine_name_text, 2);
    sViewsWithIds.put(R.id.mine_age_text, 3);
    sViewsWithIds.put(R.id.mine_v_code_text, 4);
    sViewsWithIds.put(R.id.mine_edit_iv, 5);
    sViewsWithIds.put(R.id.member_time, 6);
    sViewsWithIds.put(R.id.member_to_pay, 7);
    sViewsWithIds.put(R.id.to_pay, 8);
    sViewsWithIds.put(R.id.center_layout, 9);
    sViewsWithIds.put(R.id.to_lesson_pic, 10);
    sViewsWithIds.put(R.id.lesson_text, 11);
    sViewsWithIds.put(R.id.points, 12);
    sViewsWithIds.put(R.id.notice_layout, 13);
    sViewsWithIds.put(R.id.message_text, 14);
    // The three bottom layouts at slots 15 to 17 open the argument list below because their field
    // names sort first.
    sViewsWithIds.put(R.id.bottom_layout_1, 15);
    sViewsWithIds.put(R.id.bottom_layout_2, 16);
    sViewsWithIds.put(R.id.bottom_layout_3, 17);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: the root at slot 0 and the 17 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seventeen casts follow, one for each registered id; slot 0 stays out of this list and is
    // stored as mboundView0.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag, and setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any earlier value, including the all-ones initializer, becomes exactly 1.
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
    // Ignores both arguments and reports true for every id.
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
      // Reset under the same lock that hasPendingBindings reads under, so a concurrent check sees
      // either 1 or 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
