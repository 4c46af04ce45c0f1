/*
 * Binds the one-view legend layout. mapBindings is called with one slot and no id table, and it
 * yields the MaterialTextView. The constructor clears that view's tag and then marks the binding
 * dirty. Nothing is bound on execution.
 */
package es.zenritec.maps.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public class ViewLegendNumberBindingImpl extends ViewLegendNumberBinding {

    public ViewLegendNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With one slot and no id table, the text view is read from slot 0 of the array
        // mapBindings returns.
        this(bindingComponent, root, (MaterialTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // mDirtyFlags has no initializer, so it is set here after the chained constructor returns.
        mDirtyFlags = -1L;
        this.legendText.setTag(null);
        setRootTag(root);
        // Narrows the flag to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Only forwards the view to the superclass. Used on its own, it clears no tag and leaves
     * mDirtyFlags at 0, so no pending binding is reported.
     */
    public ViewLegendNumberBindingImpl(Object bindingComponent, View root, MaterialTextView legendText) {
        super(bindingComponent, root, legendText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables.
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
            // Every variable id is accepted and ignored, and true is reported.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Stays 0 until the public constructor sets it. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags;
}
