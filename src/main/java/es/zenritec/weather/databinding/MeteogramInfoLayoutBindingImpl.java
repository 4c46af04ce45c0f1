/*
 * Binds the meteogram info layout, made of a toolbar, a view and a list. mapBindings places them
 * in slots 1 to 3 of a four-slot array using the id table, and the constructor hands them to the
 * base class in view, list, toolbar order. There are no variables or observed fields, so each pass
 * just clears the single dirty flag.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class MeteogramInfoLayoutBindingImpl extends MeteogramInfoLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar goes to slot 1, the view to 2 and the list to 3. The constructor's casts
        // must use these same indices.
        sViewsWithIds.put(R.id.meteogram_info_layout_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.meteogram_info_layout_view_2, 2);
        sViewsWithIds.put(R.id.meteogram_info_layout_recycler_view_3, 3);
    }

    public MeteogramInfoLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MeteogramInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and a pass scheduled, so hasPendingBindings returns true until that
        // pass runs.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted and reported as set without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expression is evaluated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
