/*
 * Concrete binding for activity_point_shop. Its constructor collects the layout's views into a
 * 20-slot array, using sViewsWithIds to give each view with an id a fixed index, with slot 0 kept
 * for the root. It then passes the slots to ActivityPointShopBinding, casting each one to its
 * field's type. The class declares no variables and observes no fields, so the rebind cycle
 * carries no data. invalidateAll sets one dirty bit and asks for a rebind, and executeBindings
 * only clears that bit. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.hc.manager.babyroad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hc.manager.babyroad.R;

public class ActivityPointShopBindingImpl extends ActivityPointShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps each view id to the slot it fills in the bindings array. For example, R.id.back_btn
        // maps to 2, so bindings[2] becomes backBtn. Indices 1 to 19 are each used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.header_layout, 3);
        sViewsWithIds.put(R.id.mine_header_iv, 4);
        sViewsWithIds.put(R.id.mine_name_text, 5);
        sViewsWithIds.put(R.id.mine_age_text, 6);
        sViewsWithIds.put(R.id.show_share_text, 7);
        sViewsWithIds.put(R.id.share_image, 8);
        sViewsWithIds.put(R.id.point_rule_text, 9);
        sViewsWithIds.put(R.id.left_point, 10);
        sViewsWithIds.put(R.id.right_point, 11);
        sViewsWithIds.put(R.id.point_text, 12);
        sViewsWithIds.put(R.id.point_value_text, 13);
        sViewsWithIds.put(R.id.point_info_layout, 14);
        sViewsWithIds.put(R.id.points_mall_text, 15);
        sViewsWithIds.put(R.id.shop_card_recyclerview, 16);
        sViewsWithIds.put(R.id.left_btn, 17);
        sViewsWithIds.put(R.id.page_recyclerview, 18);
        sViewsWithIds.put(R.id.right_btn, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPointShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the root at 0 and ids 1 to 19. Adding an id at index 20 would require
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPointShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageButton) bindings[19]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view once the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind or DataBindingUtil.getBinding on that
        // view returns it instead of building another.
        setRootTag(root);
        // Runs last, once every field is assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit (0x1) replaces any prior value. hasPendingBindings reports true
                // until executeBindings sets the flags back to 0.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments, stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false. No view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
