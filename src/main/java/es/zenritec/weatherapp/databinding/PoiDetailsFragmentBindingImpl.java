/*
 * Holds the point-of-interest detail screen's toolbar, pull-to-refresh wrapper and list, found
 * once by id and passed to the base class. No data is bound, so a rebind just clears the dirty
 * flags set by invalidateAll.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevan.refresh.SSPullToRefreshLayout;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.weatherapp.R;

public class PoiDetailsFragmentBindingImpl extends PoiDetailsFragmentBinding {

    /**
     * Maps ids to slots 1 to 3. The pull-to-refresh id is also used by the home layout, but each
     * binding keeps its own map, so here that id takes slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.poi_details_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.editorial_content_fragment_ss_pull_to_refresh_layout_4, 2);
        sViewsWithIds.put(R.id.poi_details_fragment_recycler_view_3, 3);
    }

    /**
     * Starts as all ones, so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PoiDetailsFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PoiDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list comes from slot 3, the toolbar from slot 1 and the refresh wrapper from slot 2,
        // in the base constructor's order.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (BaseToolbar) bindings[1]
            , (SSPullToRefreshLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and queues a rebind that clears them.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps nothing, since this layout has no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
