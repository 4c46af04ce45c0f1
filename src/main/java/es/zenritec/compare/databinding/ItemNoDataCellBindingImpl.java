/*
 * Binds the no-data cell layout, which has no variables and no expressions. Slot 1 feeds the
 * background handle. The single dirty bit only records whether the first or a forced rebind is
 * still pending.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import es.zenritec.compare.R;

public class ItemNoDataCellBindingImpl extends ItemNoDataCellBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The count of 3 passed to mapBindings covers slot 0 (the root) plus the two id-mapped
        // slots. Only slot 1 is passed to the superclass.
        sViewsWithIds.put(R.id.app_bar_spacer, 1);
        sViewsWithIds.put(R.id.temperature_text, 2);
    }

    public ItemNoDataCellBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemNoDataCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag here. It stays set until executeBindings clears it.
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
        // This binding observes no fields, so it never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, since no view depends on any value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
