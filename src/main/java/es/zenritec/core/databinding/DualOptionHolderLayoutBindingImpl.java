/*
 * Maps a dual-option holder layout into a two-slot array: the root ConstraintLayout at slot 0, and
 * an ActionImageInfoLayout at slot 1 that is read into a local only. The base gets zero observable
 * local fields and no variables are bound. executeBindings just clears the flag set by the
 * constructor's invalidateAll.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class DualOptionHolderLayoutBindingImpl extends DualOptionHolderLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 1);
    }

    /**
     * Set to -1 until the constructor's invalidateAll sets 0x1; executeBindings then sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DualOptionHolderLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DualOptionHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no field changes are routed to onFieldChange, which returns
        // false in every case.
        super(bindingComponent, root, 0
            );
        // view that has no field of its own
        es.zenritec.core.presentation.view.customview.ActionImageInfoLayout actionLayout = (es.zenritec.core.presentation.view.customview.ActionImageInfoLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
}
