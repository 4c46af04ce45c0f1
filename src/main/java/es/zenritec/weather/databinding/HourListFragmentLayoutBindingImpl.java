/*
 * Holds the views of a screen layout with a toolbar, a tab layout, a list, a text view, an ad view
 * and several containers, with no included layouts. The constructor maps the views once by id and
 * passes them to the base class. mDirtyFlags is the only state; it is read and written under a
 * lock on this. No method here sets a view property, so executeBindings only clears the flag.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.weather.R;

public class HourListFragmentLayoutBindingImpl extends HourListFragmentLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The eleven ids fill slots 1 to 11, and slot 0 is the root; each slot must match the cast
        // in the private constructor, for example slot 7 for the ad view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hour_list_fragment_layout_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.hour_list_fragment_layout_tab_layout_2, 2);
        sViewsWithIds.put(R.id.compare_by_days_or_hours_fragment_constraint_layout_6, 3);
        sViewsWithIds.put(R.id.hour_list_fragment_layout_text_view_4, 4);
        sViewsWithIds.put(R.id.hour_list_fragment_layout_recycler_view_5, 5);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 6);
        sViewsWithIds.put(R.id.ad_view, 7);
        sViewsWithIds.put(R.id.highlight_layout, 8);
        sViewsWithIds.put(R.id.animation_view, 9);
        sViewsWithIds.put(R.id.header_spacer, 10);
        sViewsWithIds.put(R.id.footer, 11);
    }

    public HourListFragmentLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 12 covers the root and the eleven id slots; null is passed because this layout
        // includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HourListFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[6]
            , (AdManagerAdViewLayout) bindings[7]
            , (RecyclerView) bindings[5]
            , (BaseToolbar) bindings[1]
            , (TabLayout) bindings[2]
            , (ActionImageInfoLayout) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root tag lets this binding be found again from its root view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1, which hasPendingBindings reports as
        // pending until executeBindings runs.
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
        // Accepts any variable id and value, stores nothing and always reports true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding watches no observable field.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
