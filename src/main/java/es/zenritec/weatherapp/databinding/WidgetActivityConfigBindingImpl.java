/*
 * Binds a widget-configuration layout that exposes one view to its superclass: the
 * BottomInfoLayout in slot 2. Slot 0 is the root ConstraintLayout, whose tag is reset after
 * mapping. Rebinding only resets the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.view.customview.BottomInfoLayout;
import es.zenritec.weatherapp.R;

public class WidgetActivityConfigBindingImpl extends WidgetActivityConfigBinding  {

    /**
     * Ids map to slots 1 and 2, and mapBindings is given 3 slots so that index 2 fits.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragmentContainerView, 1);
        sViewsWithIds.put(R.id.bottom_sheet_logo, 2);
    }
    public long mDirtyFlags = -1L;

    public WidgetActivityConfigBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private WidgetActivityConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (BottomInfoLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty from the start, so the first frame still runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Must stay nonzero until executeBindings runs; otherwise hasPendingBindings would
                // report nothing to do before the scheduled rebind.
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
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work a rebind does here is resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
