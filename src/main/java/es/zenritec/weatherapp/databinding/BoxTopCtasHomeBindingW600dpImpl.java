/*
 * Same binding steps as the other top CTA home binding: mapBindings fills two slots, the
 * ConstraintLayout root at 0 and the RecyclerView found by id at 1. The constructor passes the
 * RecyclerView up, clears the root's tag, marks the root and invalidates. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.weatherapp.R;

public class BoxTopCtasHomeBindingW600dpImpl extends BoxTopCtasHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_top_ctas_home_recycler_view_1, 1);
    }

    public BoxTopCtasHomeBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count of 2 must cover the highest index in sViewsWithIds, which is 1, plus the
        // root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BoxTopCtasHomeBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and requests the first rebind.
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
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set, so hasPendingBindings is true from construction onward until the first
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
