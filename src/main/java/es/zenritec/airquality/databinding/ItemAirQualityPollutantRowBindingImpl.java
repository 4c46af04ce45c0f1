/*
 * Wraps the inflated pollutant row so its icon and three text views can be reached as fields. The
 * constructor lets mapBindings gather the views into an array, placing each one in the slot
 * sViewsWithIds gives it. It then passes four of them to the superclass and marks everything
 * dirty. No variables or observed fields exist, so executeBindings only clears mDirtyFlags, which
 * is always read and written while holding this object's monitor.
 */
package es.zenritec.airquality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import es.zenritec.airquality.R;

public class ItemAirQualityPollutantRowBindingImpl extends ItemAirQualityPollutantRowBinding {

    /**
     * Slot numbers in the bindings array; slot 0 holds the root ConstraintLayout, so these run
     * from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_space, 1);
        sViewsWithIds.put(R.id.third_space, 2);
        sViewsWithIds.put(R.id.fourth_space, 3);
        sViewsWithIds.put(R.id.second_space, 4);
        sViewsWithIds.put(R.id.unit_text, 5);
        sViewsWithIds.put(R.id.name_text, 6);
        sViewsWithIds.put(R.id.item_air_quality_pollutant_row_value_text, 7);
        sViewsWithIds.put(R.id.item_air_quality_pollutant_row_icon, 8);
    }

    public ItemAirQualityPollutantRowBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 9 is the array size: the root plus the eight slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemAirQualityPollutantRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 8 as the icon, then slots 6, 7 and 5, which are the name, value and unit
        // text views.
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // views of the layout that this binding keeps no field for
        Space firstSpace = (Space) bindings[1];
        Space secondSpace = (Space) bindings[4];
        Space thirdSpace = (Space) bindings[2];
        Space fourthSpace = (Space) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, which is still nonzero,
                // so hasPendingBindings reports true until executeBindings runs.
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
        // No variables are declared, so every id is accepted and nothing is stored.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
