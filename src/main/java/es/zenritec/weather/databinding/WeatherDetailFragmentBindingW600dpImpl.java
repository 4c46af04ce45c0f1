/*
 * Binds the weather detail fragment's w600dp layout, which applies the listPadding variable as
 * start and end padding on the content list. mapBindings fills an eleven-slot array, and the list
 * in slot 1 has no entry in the id table. setListPadding, or setVariable with id 20, stores the
 * value, sets dirty bit 0x1 and schedules a pass. executeBindings snapshots and clears the flags,
 * unboxes the padding with null read as 0, and writes it to both sides of the list whenever bit
 * 0x1 or the invalidate-all bit 0x2 is set.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class WeatherDetailFragmentBindingW600dpImpl extends es.zenritec.weather.databinding.WeatherDetailFragmentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent from this table, so the list in that slot is found by mapBindings
        // without an id; slots 2 to 10 come from here.
        sViewsWithIds.put(R.id.tides_fragment_view_3, 2);
        sViewsWithIds.put(R.id.header_spacer, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.weather_detail_fragment_view_5, 5);
        sViewsWithIds.put(R.id.weather_detail_fragment_animated_tab_bar_5, 6);
        sViewsWithIds.put(R.id.weather_detail_fragment_animated_tab_bar_6, 7);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 8);
        sViewsWithIds.put(R.id.ad_view, 9);
        sViewsWithIds.put(R.id.weather_detail_fragment_base_toolbar_9, 10);
    }

    public WeatherDetailFragmentBindingW600dpImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eleven slots: the root at 0, the list at 1 and the nine mapped views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private WeatherDetailFragmentBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[8]
            , (es.zenritec.core.presentation.ads.AdManagerAdViewLayout) bindings[9]
            , (es.zenritec.core.presentation.view.customview.AnimatedTabBar) bindings[7]
            , (android.view.View) bindings[2]
            , (es.zenritec.core.presentation.view.customview.ActionImageInfoLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[10]
            , (es.zenritec.core.presentation.view.customview.AnimatedTabBar) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the list's tag after collection; the list is the only view whose properties this
        // binding writes.
        this.rvWeatherDetailContent.setTag(null);
        setRootTag(root);
        // The initial pass runs with bit 0x2, so a null listPadding still sets both paddings to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 20: listPadding variable id
        if (20 == variableId) {
            setListPadding((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListPadding(java.lang.Integer ListPadding) {
        this.mListPadding = ListPadding;
        // Bit 0x1 records that the padding changed, and requestRebind below schedules the pass
        // that applies it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 20 matches the id that setVariable routes here.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a setListPadding during the pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the pass uses this value even if the setter runs again
        // meanwhile.
        java.lang.Integer listPadding = mListPadding;
        int listPaddingUnboxed = 0;

        // Mask 0x3 means either a padding change or a full invalidation recomputes the value.
        // safeUnbox turns a null Integer into 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(listPadding)
                listPaddingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(listPadding);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int is passed as float pixels. For example, a listPadding of 24 gives 24 px of
            // start padding and the same end padding below, and null gives 0.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rvWeatherDetailContent, (float) listPaddingUnboxed);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rvWeatherDetailContent, (float) listPaddingUnboxed);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listPadding
        flag 1 (0x2L): null
    flag mapping end*/
}
