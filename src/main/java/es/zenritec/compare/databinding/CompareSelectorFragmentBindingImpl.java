/*
 * Binds the compare selector fragment layout by mapping the root, a plain view, the toolbar and a
 * recycler view into a 4-slot array. It declares no variables and binds no expressions. Its single
 * dirty bit only records whether a first or forced rebind is still pending, and executeBindings
 * clears that bit.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import es.zenritec.compare.R;

public class CompareSelectorFragmentBindingImpl extends CompareSelectorFragmentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 must match the casts in the constructor. Slot 2 uses the toolbar id named
        // after the days-or-hours layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compare_selector_fragment_view_1, 1);
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_base_toolbar_3, 2);
        sViewsWithIds.put(R.id.compare_selector_fragment_recycler_view_3, 3);
    }

    public CompareSelectorFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CompareSelectorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has. Setting it keeps hasPendingBindings
                // true until executeBindings runs.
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
        // There is nothing to bind, so clearing the flag is enough for hasPendingBindings to
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
