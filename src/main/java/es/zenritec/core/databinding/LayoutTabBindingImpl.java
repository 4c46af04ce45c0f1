/*
 * Binds a layout with no variables: the root ConstraintLayout is slot 0 and a RecyclerView found
 * by id is slot 1. The dirty flag only records whether a pass is pending; executeBindings clears
 * it and changes no view.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutTabBindingImpl extends LayoutTabBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 1, so one empty pass is pending
     * after construction.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(2131363499, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object backingData, int fieldId) {
        return false;
    }

    public LayoutTabBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Array length 2 covers the root and the one id-mapped view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private LayoutTabBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted, though no variable is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
