/*
 * Binds the air quality data station row, which has no variables but holds a ViewStub. The
 * constructor maps nine slots: the root and a tagged inner ConstraintLayout at 0 and 1, and slots
 * 2 to 8 by view id. It wraps the stub in a ViewStubProxy linked back to this binding.
 * executeBindings clears the dirty bit and runs the stub's own binding only once the stub has been
 * inflated.
 */
package es.zenritec.airquality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import es.zenritec.airquality.R;

public class ItemAirQualityDataStationBindingImpl extends ItemAirQualityDataStationBinding  {

    /**
     * Slot numbers start at 2 because slots 0 and 1 are taken by the tagged layouts cleared in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_air_quality_data_station_view_2, 2);
        sViewsWithIds.put(R.id.item_air_quality_data_station_view_3, 3);
        sViewsWithIds.put(R.id.item_air_quality_data_station_text_view_4, 4);
        sViewsWithIds.put(R.id.second_text, 5);
        sViewsWithIds.put(R.id.item_air_quality_data_station_image_view_6, 6);
        sViewsWithIds.put(R.id.item_air_quality_data_station_constraint_layout_7, 7);
        sViewsWithIds.put(R.id.item_air_quality_data_station_view_stub_8, 8);
    }

    public ItemAirQualityDataStationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the two tagged layouts plus seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemAirQualityDataStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The stub is wrapped so the binding of whatever it inflates can be reached later through
        // viewStubProxy.
        super(bindingComponent, root
            , (View) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (ConstraintLayout) bindings[7]
            );
        // Links the proxy to this binding, which the proxy uses once the stub inflates.
        this.viewStubProxy.setContainingBinding(this);

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Runs after the parent constructor so the root can be tied back to this binding.
        setRootTag(root);
        // The field initializer has already set every bit once the parent constructor returns;
        // this narrows the flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps flag writes consistent with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // the stub only has a binding once it has been inflated
        if (viewStubProxy.getBinding() != null) {
            // Runs the inflated layout's pending bindings in the same pass as this one.
            ViewDataBinding.executeBindingsOn(viewStubProxy.getBinding());
        }
    }
    // 0x1L marks a pending rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
