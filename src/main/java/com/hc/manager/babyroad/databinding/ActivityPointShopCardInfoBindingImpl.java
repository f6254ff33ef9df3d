/*
 * Concrete binding for activity_point_shop_card_info. The constructor maps the layout into a
 * 15-slot array: root at 0 and ids 1 to 14 from sViewsWithIds. It casts each slot into the
 * matching field of ActivityPointShopCardInfoBinding. With no variables and no observed fields,
 * the dirty-flag cycle only moves between one set bit and zero, all under the instance lock.
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public class ActivityPointShopCardInfoBindingImpl extends ActivityPointShopCardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null.
        sIncludes = null;
        // Each id maps to its array slot. For example, R.id.add_text maps to 12, so bindings[12]
        // becomes addText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.head_card, 5);
        sViewsWithIds.put(R.id.mine_header_iv, 6);
        sViewsWithIds.put(R.id.info_title_text, 7);
        sViewsWithIds.put(R.id.point_info_layout, 8);
        sViewsWithIds.put(R.id.point_text, 9);
        sViewsWithIds.put(R.id.remove_text, 10);
        sViewsWithIds.put(R.id.number_text, 11);
        sViewsWithIds.put(R.id.add_text, 12);
        sViewsWithIds.put(R.id.image_layout, 13);
        sViewsWithIds.put(R.id.buy_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPointShopCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots hold the root at 0 plus the fourteen ids. A new index of 15 would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPointShopCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. A cast that does not match the layout's view type, such as
        // bindings[5] as CardView, throws at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view returns it.
        setRootTag(root);
        // Called after every field is set, so the scheduled rebind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, replacing the all-ones start value, so hasPendingBindings is true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
