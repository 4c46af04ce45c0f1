/*
 * Builds the region item binding from an inflated view tree. mapBindings places the views into an
 * array by the slots in sViewsWithIds; three text views go to the superclass fields and the icon
 * stays a local. Nothing is bound, so after the constructor's invalidateAll the only work left is
 * for executeBindings to reset mDirtyFlags.
 */
package es.zenritec.airquality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import es.zenritec.airquality.R;

public class ItemAirQualityRegionBindingImpl extends ItemAirQualityRegionBinding {

    /**
     * Slots do not follow field order: the first text is slot 2, the second is slot 4 and the
     * third is slot 1, with slot 0 kept for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.third_text, 1);
        sViewsWithIds.put(R.id.item_air_quality_region_first_text, 2);
        sViewsWithIds.put(R.id.item_air_quality_region_icon, 3);
        sViewsWithIds.put(R.id.second_text, 4);
    }

    public ItemAirQualityRegionBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAirQualityRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , bindingComponent
            );
        // view of the layout that this binding keeps no field for
        ImageView icon = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's plain tag comes before setRootTag, which stores this binding on the
        // root.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though no variable exists to set.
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
