/*
 * Binds a sort option row layout that has no variables. It finds the views by id once and hands
 * the container, title and divider to the base constructor. invalidateAll sets a single bit, and
 * executeBindings clears it without touching any view. hasPendingBindings is true only between
 * those two calls.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.R;

public class ItemSortDialogLocationInactiveDataBindingImpl extends ItemSortDialogLocationInactiveDataBinding {

    /**
     * Ids fill slots 1 to 5. Slot 0, the root ConstraintLayout, has no entry and is found without
     * one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lin_container_item_sort_divider, 1);
        sViewsWithIds.put(R.id.item_sort_dialog_location_inactive_data_lin_container_item_sort, 2);
        sViewsWithIds.put(R.id.item_sort_dialog_location_inactive_data_title, 3);
        sViewsWithIds.put(R.id.item_sort_dialog_location_inactive_data_view_4, 4);
        sViewsWithIds.put(R.id.item_sort_dialog_location_inactive_data_image_view, 5);
    }

    public ItemSortDialogLocationInactiveDataBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots, covering indices 0 to 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSortDialogLocationInactiveDataBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes the container from slot 2, the title from 3 and the divider from 1, in the base
        // constructor's order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that the first pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no view properties to write, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
