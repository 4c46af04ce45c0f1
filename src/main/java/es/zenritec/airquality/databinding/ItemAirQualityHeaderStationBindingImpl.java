/*
 * Binds the air quality header station row, which includes the station details layout as a child
 * binding. The constructor maps ten slots using sIncludes and sViewsWithIds and registers the
 * included binding so its changes reach onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the child after handling this binding's own
 * flags. Bit 0x2 marks a full rebind and bit 0x1 a change reported by the child.
 */
package es.zenritec.airquality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import es.zenritec.airquality.R;

public class ItemAirQualityHeaderStationBindingImpl extends ItemAirQualityHeaderStationBinding  {

    /**
     * Describes which layouts are included where, so mapBindings can inflate the child binding
     * into its slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; inside the layout at slot 1, item_air_quality_station_details is
        // bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_air_quality_station_details"},
            new int[] {2},
            new int[] {es.zenritec.airquality.R.layout.item_air_quality_station_details});
        // Ids for slots 3 to 9; slots 0 to 2 come from tags and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_air_quality_header_station_view_3, 3);
        sViewsWithIds.put(R.id.item_air_quality_header_station_text_view_4, 4);
        sViewsWithIds.put(R.id.item_air_quality_header_station_image_view_5, 5);
        sViewsWithIds.put(R.id.item_air_quality_header_station_text_view_6, 6);
        sViewsWithIds.put(R.id.item_air_quality_header_station_view_7, 7);
        sViewsWithIds.put(R.id.item_air_quality_header_station_view_8, 8);
        sViewsWithIds.put(R.id.item_air_quality_header_station_text_view_9, 9);
    }

    public ItemAirQualityHeaderStationBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Both tables are passed so plain views and the included binding are filled in one walk.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAirQualityHeaderStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in the order 6, 9, 2, 5, 4, 8; slots 3 and 7 are located but not
        // passed on.
        super(bindingComponent, root
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ItemAirQualityStationDetailsBinding) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[8]
            );
        // Registers the child as observed field 0, which is why onFieldChange treats localFieldId
        // 0 as stationDetails.
        setContainedBinding(this.stationDetails);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since a full rebind supersedes a child change.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too so it rebinds fully in the same pass.
        stationDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller waiting on this binding
        // also waits on the child.
        if (stationDetails.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stationDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the child binding, is observed; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStationDetails((ItemAirQualityStationDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStationDetails(ItemAirQualityStationDetailsBinding stationDetails, int fieldId) {
        // Only a change to every property of the child sets 0x1 and returns true; other ids are
        // ignored.
        switch (fieldId) {
            // 0 is BR._all
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's own flags first; the child keeps its own flags and clears them
            // in its own pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so the two stay in step.
        ViewDataBinding.executeBindingsOn(stationDetails);
    }
    // 0x1L: included station details changed, 0x2L: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
