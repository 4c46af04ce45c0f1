/*
 * Binding with no variables and no view lookup: the constructor passes the given views straight to
 * the base class, and the dirty flag only tracks whether a pass is pending.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutTabItemBindingImpl extends LayoutTabItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never calls invalidateAll, so hasPendingBindings stays false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(2131363497, 1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object backingData, int fieldId) {
        return false;
    }

    public LayoutTabItemBindingImpl(View root, TextView textView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(root, textView, constraintLayout, bindingComponent);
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
