/*
 * Holds the language settings screen's toolbar and language list, plus two plain views found by
 * id. Only the toolbar and list reach the base class. No data is bound, so a rebind just clears
 * the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.weatherapp.R;

public class SettingsLanguageFragmentBindingImpl extends SettingsLanguageFragmentBinding {

    /**
     * Ids map to slots 1 to 4 of a five-slot array; slot 0 holds the root, whose tag the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settings_language_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.settings_language_fragment_view_2, 2);
        sViewsWithIds.put(R.id.settings_language_fragment_view_3, 3);
        sViewsWithIds.put(R.id.settings_language_fragment_recycler_view_4, 4);
    }

    /**
     * Begins as -1, so hasPendingBindings stays true until executeBindings resets it.
     */
    public long mDirtyFlags = -1L;

    public SettingsLanguageFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SettingsLanguageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list from slot 4 is passed before the toolbar from slot 1; slots 2 and 3 are found
        // but not passed on.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (BaseToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor's invalidateAll sets 0x1 and queues the first, flag-clearing rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and the value is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags to 0 is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
