/*
 * Builds the FilterRegionLayoutBinding. mapBindings collects the root and four views by id, and
 * the private constructor casts them into the base fields. The root is then tagged with this
 * binding before a first pass is scheduled. The dirty flags only record whether that pass is still
 * pending, since no variable or field is bound.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.core.presentation.view.customview.SearchBoxLayout;
import es.zenritec.core.R;

public class FilterRegionLayoutBindingImpl extends FilterRegionLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_box, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.info_layout, 4);
    }

    public FilterRegionLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 5 is the root at slot 0 plus slots 1 through 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilterRegionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the info layout comes
        // from slot 4, the recycler view from 3, the toolbar from 1 and the search box from 2.
        super(bindingComponent, root
            , (ImageInfoLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (BaseToolbar) bindings[1]
            , (SearchBoxLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer at this point; invalidateAll
        // sets it to 0x1 and requests a rebind.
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
            // Every id is reported as set, although no variable exists to store it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
