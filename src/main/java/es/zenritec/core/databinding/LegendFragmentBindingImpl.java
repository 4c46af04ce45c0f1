/*
 * Binds a layout with no variables: a LinearLayout root at slot 0, the toolbar at slot 1 and the
 * frame at slot 2, both found by id. invalidateAll marks one pending pass and executeBindings only
 * clears it, so no view is ever changed here.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

public class LegendFragmentBindingImpl extends LegendFragmentBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdMap.put(2131362720, 1);
        viewIdMap.put(2131362710, 2);
    }

    public LegendFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private LegendFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The base constructor takes the frame first, so slot 2 is passed before slot 1.
        super(dataBindingComponent, view, (FrameLayout) bindings[2], (BaseToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
