/*
 * Concrete binding for the region fragment layout. The root and five views with ids are mapped
 * into a six-slot array: two plain views, a recycler view, a toolbar and an ad layout. These go to
 * the base constructor, which takes the root first and the binding component last. The binding has
 * no variables, so it starts dirty and a rebind only resets the flag to 0.
 */
package es.zenritec.pollen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.pollen.R;

public class PollenRegionFragmentBindingImpl extends PollenRegionFragmentBinding {

    /**
     * Ids map to slots 1 to 5 and slot 0 is left for the root, so mapBindings is given 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pollen_region_fragment_view_1, 1);
        sViewsWithIds.put(R.id.pollen_region_fragment_base_toolbar_2, 2);
        sViewsWithIds.put(R.id.pollen_region_fragment_recycler_view_3, 3);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }

    public PollenRegionFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PollenRegionFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The base order is the root, then slots 4, 1, 3, 2 and 5, then the component. Slots 4 and
        // 1 are both cast to View, so swapping them would not fail the cast and would bind the
        // wrong view.
        super(view, (View) bindings[4], (View) bindings[1], (RecyclerView) bindings[3], (BaseToolbar) bindings[2], (AdManagerAdViewLayout) bindings[5], dataBindingComponent);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
