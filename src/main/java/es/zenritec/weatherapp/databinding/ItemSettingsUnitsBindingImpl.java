/*
 * Finds the settings-units row's views and gives two of them to the base class as firstTabLayout
 * and secondTabLayout. No data is bound, so each rebind only clears the dirty flags that the
 * constructor's invalidateAll sets.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.weatherapp.R;

public class ItemSettingsUnitsBindingImpl extends ItemSettingsUnitsBinding {

    /**
     * Maps ids to slots 1 to 4 of the five-slot array that mapBindings returns; slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_settings_units_view_1, 1);
        sViewsWithIds.put(R.id.tl_second, 2);
        sViewsWithIds.put(R.id.item_settings_units_view_3, 3);
        sViewsWithIds.put(R.id.tl_first, 4);
    }

    /**
     * -1 means every bit is pending, so the row counts as unbound until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemSettingsUnitsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemSettingsUnitsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, mapped from tl_first, becomes firstTabLayout, and slot 2, mapped from tl_second,
        // becomes secondTabLayout. The base parameter order decides which slot goes where.
        super(bindingComponent, root
            , (TabLayout) bindings[4]
            , (TabLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind through the flag value 0x1.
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
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 is the whole rebind and makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
