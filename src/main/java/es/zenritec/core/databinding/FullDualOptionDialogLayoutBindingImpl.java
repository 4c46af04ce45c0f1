/*
 * Builds the FullDualOptionDialogLayoutBinding for a dialog layout of fifteen views with ids.
 * Among them are two DefaultButtons, a Lottie animation view, a ViewPager2 and a material
 * TabLayout. mapBindings collects them into a 16-slot array in one walk of the tree, and the
 * private constructor casts each slot into the base constructor in that constructor's own argument
 * order. No variables or observable fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear the pending flag.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.core.R;

public class FullDualOptionDialogLayoutBindingImpl extends FullDualOptionDialogLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_constraint_layout_2, 2);
        sViewsWithIds.put(R.id.dual_option_dialog_layout_icon, 3);
        sViewsWithIds.put(R.id.animation, 4);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_constraint_layout_5, 5);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_image_view_6, 6);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_lottie_animation_view_7, 7);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_constraint_layout_8, 8);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_view_pager2_9, 9);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_tab_layout_10, 10);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_constraint_layout_11, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_default_button_14, 14);
        // Slots 1 through 15 are fixed here and read back by number in the constructor, so
        // reordering the ids means editing both places.
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_default_button_15, 15);
    }

    public FullDualOptionDialogLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 16 is slot 0 for the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FullDualOptionDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base's order, not slot order. For example, the first is slot 14, a
        // DefaultButton, and the other DefaultButton, slot 15, comes twelfth. A swapped index
        // either throws on the cast or passes the wrong view.
        super(bindingComponent, root
            , (DefaultButton) bindings[14]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (LottieAnimationView) bindings[7]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[1]
            , (DefaultButton) bindings[15]
            , (TabLayout) bindings[10]
            , (ViewPager2) bindings[9]
            , (ConstraintLayout) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, though none is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view in the dialog is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
