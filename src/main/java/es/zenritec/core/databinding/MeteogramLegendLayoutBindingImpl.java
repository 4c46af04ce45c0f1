/*
 * Binds a layout whose only mapped view is its ConstraintLayout root, so mapBindings gets one slot
 * and no id table. No variables or fields are observed, and executeBindings just clears the dirty
 * flag.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MeteogramLegendLayoutBindingImpl extends MeteogramLegendLayoutBinding  {

    public MeteogramLegendLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MeteogramLegendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, after the line above cleared the tag that
        // mapBindings read from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // 0x1 is the single dirty bit. requestRebind then schedules executeBindings, which resets
        // the flags to 0 so hasPendingBindings turns false.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
