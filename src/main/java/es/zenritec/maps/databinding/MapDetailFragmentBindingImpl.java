/*
 * Binds the map detail layout's views to fields of MapDetailFragmentBinding and evaluates no
 * variables or expressions. The public constructor collects seven view slots with mapBindings. The
 * private constructor casts five of them into the superclass fields, clears the tags on the two
 * ConstraintLayouts in slots 0 and 1, and marks the binding dirty. executeBindings then only
 * clears that mark.
 */
package es.zenritec.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.maps.R;

public class MapDetailFragmentBindingImpl extends MapDetailFragmentBinding {

    /**
     * View id to slot in the bindings array, covering slots 2 to 6. Slots 0 and 1 are not listed
     * here and are cast to ConstraintLayout in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 2);
        sViewsWithIds.put(R.id.map_detail_fragment_base_toolbar_3, 3);
        sViewsWithIds.put(R.id.map_detail_fragment_animated_tab_bar_4, 4);
        sViewsWithIds.put(R.id.map_detail_fragment_view_pager2_5, 5);
        sViewsWithIds.put(R.id.map_detail_fragment_constraint_layout_6, 6);
    }

    public MapDetailFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 7 is the array size, for slots 0 to 6. The constructor's parameters arrive in the
        // reverse order of the private overload's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MapDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (AnimatedTabBar) bindings[4]
            , (BaseToolbar) bindings[3]
            , (ViewPager2) bindings[5]
            , (ConstraintLayout) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Runs after the tags on slots 0 and 1 are cleared, so that binding and root are linked
        // before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from an invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, and true is reported.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs right after super() and sets every bit. The constructor's invalidateAll
     * then narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
