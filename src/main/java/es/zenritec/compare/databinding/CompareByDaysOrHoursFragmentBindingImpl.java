/*
 * Binds the compare-by-days-or-hours fragment layout. It maps the layout's views into a 10-slot
 * array, hands the typed views to the superclass and nests the location weather POI binding inside
 * the ConstraintLayout at slot 1, so that binding becomes a child of this one. This binding
 * declares no variables of its own, so a rebind here only flushes the child. Invalidation, pending
 * checks and the lifecycle owner all cascade from this binding to the included one.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import es.zenritec.compare.R;

public class CompareByDaysOrHoursFragmentBindingImpl extends CompareByDaysOrHoursFragmentBinding  {

    /**
     * Slot 1 includes the item_location_weather_poi layout, and its binding lands in bindings[2].
     * The count of 10 must cover every index used here, 0 through 9.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_location_weather_poi"},
            new int[] {2},
            new int[] {es.zenritec.compare.R.layout.item_location_weather_poi});
        // Maps view ids to slots 3 through 9 so that mapBindings can place each view. These slot
        // numbers must match the casts in the private constructor, or the wrong view type reaches
        // the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_base_toolbar_3, 3);
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_tab_layout_4, 4);
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_view_5, 5);
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_constraint_layout_6, 6);
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_recycler_view_7, 7);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 8);
        sViewsWithIds.put(R.id.ad_view, 9);
    }

    public CompareByDaysOrHoursFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompareByDaysOrHoursFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[8]
            , (es.zenritec.core.presentation.ads.AdManagerAdViewLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[3]
            , (es.zenritec.compare.databinding.ItemLocationWeatherPoiBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (es.zenritec.core.presentation.tab.view.TabLayout) bindings[4]
            );
        // Registers the included binding as a child of this binding, so it is treated as part of
        // this binding rather than as a standalone one.
        setContainedBinding(this.locationWeatherPoi);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Clears the tags on slots 0 and 1 first, then stores this binding on the root view.
        setRootTag(root);
        // Construction ends with a full invalidation so that the first frame gets bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, so only the full-rebind bit is set.
                // The child is invalidated separately because its dirty state lives in its own
                // binding.
                mDirtyFlags = 0x2L;
        }
        locationWeatherPoi.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one, so callers that
        // wait on hasPendingBindings also see the child's state.
        if (locationWeatherPoi.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so that both follow one lifecycle.
        locationWeatherPoi.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // field id 0: the whole included binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every flag without reading it, because no view in this layout depends on
            // those flags. The only work left is to flush the child.
            mDirtyFlags = 0;
        }
        // Asks the included binding to run its own pending bindings. Those include any text pushed
        // into its cells since the last pass.
        executeBindingsOn(locationWeatherPoi);
    }
    // bit 0: included location binding changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
