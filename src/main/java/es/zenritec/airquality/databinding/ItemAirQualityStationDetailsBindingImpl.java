/*
 * Binds the station details item by letting mapBindings collect its views into a three-slot array
 * and passing the details text and RecyclerView to the superclass. The constructor ends with
 * invalidateAll, so hasPendingBindings reports true until executeBindings resets mDirtyFlags to 0.
 * No variables or fields are bound.
 */
package es.zenritec.airquality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.airquality.R;

public class ItemAirQualityStationDetailsBindingImpl extends ItemAirQualityStationDetailsBinding {

    /**
     * The RecyclerView takes slot 1 and the details text slot 2; slot 0 is the root
     * ConstraintLayout, which gives the 3 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_air_quality_station_details_recycler_view, 1);
        sViewsWithIds.put(R.id.details_text, 2);
    }

    public ItemAirQualityStationDetailsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAirQualityStationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, still nonzero, so a
                // rebind stays pending.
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
        // No observable fields are tracked, so no change ever triggers a rebind.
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
