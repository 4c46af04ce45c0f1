/*
 * Builds the sort menu binding from a CoordinatorLayout root, with mapBindings filling seven
 * slots: 2 to 6 by id, and 0 and 1, the root and an inner LinearLayout, by binding tag. The
 * dividers, icon and list go to the base class. The constructor then clears the two tags, stores
 * itself on the root and requests a pass that only resets mDirtyFlags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.R;

public class CustomSortStationsMenuDialogBindingImpl extends CustomSortStationsMenuDialogBinding {

    /**
     * The highest slot is 6, hence the array size of 7 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_sort_stations_menu_dialog_top_divider, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.custom_legend_dialog_title_view, 4);
        sViewsWithIds.put(R.id.custom_legend_dialog_icon_view, 5);
        sViewsWithIds.put(R.id.custom_sort_stations_menu_dialog_recycler_view, 6);
    }

    public CustomSortStationsMenuDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CustomSortStationsMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes iconView, slot 6 the list, and slots 2 and 3 the top and bottom dividers.
        // Each must hold a view of the cast type.
        super(bindingComponent, root
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit and schedules the pass that clears it.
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base tracks no observable fields, so nothing ever changes here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
