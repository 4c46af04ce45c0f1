/*
 * Binds the day list fragment layout, which has no included layouts and no variables. mapBindings
 * fills ten slots, with the root at 0 and the nine views found by id at 1 to 9. The constructor
 * passes eight of those nine views to the DayListFragmentLayoutBinding base. A single dirty bit
 * records that a rebind was requested, and executeBindings just clears it.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.weather.R;

public class DayListFragmentLayoutBindingImpl extends DayListFragmentLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes; animation_view takes slot 7, which the
        // constructor never reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_list_fragment_layout_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.day_list_fragment_layout_tab_layout_2, 2);
        sViewsWithIds.put(R.id.day_list_fragment_layout_recycler_view_3, 3);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
        sViewsWithIds.put(R.id.highlight_layout, 6);
        sViewsWithIds.put(R.id.animation_view, 7);
        sViewsWithIds.put(R.id.header_spacer, 8);
        sViewsWithIds.put(R.id.footer, 9);
    }

    public DayListFragmentLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // null stands in for the includes table because this layout embeds no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DayListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (es.zenritec.core.presentation.ads.AdManagerAdViewLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[1]
            , (es.zenritec.core.presentation.tab.view.TabLayout) bindings[2]
            , (es.zenritec.core.presentation.view.customview.ActionImageInfoLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists here, and no view is tied to it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and its value ignored, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; clearing the mask makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
