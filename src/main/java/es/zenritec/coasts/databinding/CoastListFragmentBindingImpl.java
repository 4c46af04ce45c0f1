/*
 * Binds the coast list fragment layout, whose views are looked up once and handed to the
 * CoastListFragmentBinding superclass. The class holds no variables or observable fields, so
 * binding reduces to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package es.zenritec.coasts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.coasts.R;

public class CoastListFragmentBindingImpl extends CoastListFragmentBinding {

    /**
     * Maps view ids to slots in the array filled by mapBindings; slot 0 is the root, so the array
     * size of 6 covers slots 0 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coast_list_fragment_view_1, 1);
        sViewsWithIds.put(R.id.coast_list_fragment_base_toolbar_2, 2);
        sViewsWithIds.put(R.id.coast_list_fragment_recycler_view_3, 3);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 1, and every
     * access is synchronized on this instance.
     */
    public long mDirtyFlags = -1L;

    public CoastListFragmentBindingImpl(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CoastListFragmentBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // indices follow the positions registered in sViewsWithIds
        super(view, (View) bindings[4], (View) bindings[1], (RecyclerView) bindings[3],
                (BaseToolbar) bindings[2], (AdManagerAdViewLayout) bindings[5], component);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag string has just been cleared, and setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
