/*
 * Concrete binding for the region details fragment layout. mapBindings fills a five-slot array
 * from the root and four views with ids: a toolbar, a recycler view, a plain view and an ad
 * layout. The constructor casts these and passes them to the base class in that class's parameter
 * order. It has no variables, so a rebind only clears mDirtyFlags.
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

public class PollenRegionDetailsFragmentBindingImpl extends PollenRegionDetailsFragmentBinding {

    /**
     * Assigns slots 1 to 4 by view id. The slot numbers do not follow the base constructor's
     * parameter order, so any change here must be matched in the casts below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pollen_region_details_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.pollen_region_details_fragment_recycler_view_2, 2);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 3);
        sViewsWithIds.put(R.id.ad_view, 4);
    }

    public PollenRegionDetailsFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PollenRegionDetailsFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The arguments follow the base class order, not slot order: slot 3 as a View, slot 4 as
        // an AdManagerAdViewLayout, slot 1 as a BaseToolbar and slot 2 as a RecyclerView.
        super(dataBindingComponent, view, (View) bindings[3], (AdManagerAdViewLayout) bindings[4], (BaseToolbar) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        constraintLayout.setTag(null);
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
        // Called from the constructor, so a new binding starts with a pending rebind.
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
