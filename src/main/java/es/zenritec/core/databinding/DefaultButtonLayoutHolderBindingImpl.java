/*
 * Binds a layout whose root ConstraintLayout holds one DefaultButton. The public constructor maps
 * the inflated tree into a two-slot array, and the private one passes slot 1 to the base class.
 * The dirty-flag methods give the data-binding runtime its rebind bookkeeping. No variables or
 * observable fields are bound, so a rebind only clears the flag.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class DefaultButtonLayoutHolderBindingImpl extends DefaultButtonLayoutHolderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the button in slot 1 of the binding array; slot 0 is always the root, which is why
        // the constructor asks for two slots.
        sViewsWithIds.put(R.id.button, 1);
    }

    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll narrows it to the
     * single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public DefaultButtonLayoutHolderBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DefaultButtonLayoutHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((es.zenritec.core.presentation.view.customview.DefaultButton) bindings[1]));
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears nothing here but stores this binding on the root, so DataBindingUtil can later
        // find it from the view.
        setRootTag(root);
        // Marks the binding dirty so the next pending rebind runs executeBindings once.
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
