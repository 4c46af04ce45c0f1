/*
 * Binds the coastal point screen's layout to typed fields on the base class: a root
 * ConstraintLayout holding a toolbar, an animated tab bar, a ViewPager2, a plain view and an ad
 * layout. The public constructor maps the inflated tree into a six-slot array and hands typed
 * entries to the base constructor. The layout declares no variables, so the rebind cycle only sets
 * and clears the dirty flag.
 */
package es.zenritec.seasports.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.seasports.R;

public class CoastalPointFragmentBindingImpl extends CoastalPointFragmentBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the array filled by mapBindings; slot 0 is
        // the root, so the mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coastal_point_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.coastal_point_fragment_animated_tab_bar_2, 2);
        sViewsWithIds.put(R.id.coastal_point_fragment_view_pager2_3, 3);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }

    public CoastalPointFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots cover the root at index 0 plus the five ids mapped above, and mapBindings uses
        // this count to size the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CoastalPointFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order (slot 4 comes
        // first), so keep each cast matched to its parameter when editing.
        super(bindingComponent, root
            , (View) bindings[4]
            , (AdManagerAdViewLayout) bindings[5]
            , (AnimatedTabBar) bindings[2]
            , (BaseToolbar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll narrows it to 0x1 and schedules the first rebind.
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
            // Any nonzero bit means a rebind was requested that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
