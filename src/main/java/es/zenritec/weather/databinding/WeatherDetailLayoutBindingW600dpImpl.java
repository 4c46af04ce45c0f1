/*
 * Builds the same binding as the other implementation for a second variant of the layout. It uses
 * an identical id-to-slot table, the same five views handed to WeatherDetailLayoutBinding, and the
 * same single-word dirty-flag cycle. The constructor maps the views, tags the root, and then
 * invalidates, so the first rebind is already pending. Because it binds no variables,
 * executeBindings only resets the flags.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.weather.R;

public class WeatherDetailLayoutBindingW600dpImpl extends WeatherDetailLayoutBinding  {

    /**
     * Slots 1 to 8 come from this table, and slot 0 is the root; any id missing from the layout
     * would leave its slot null and fail the cast below when used.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.weather_detail_layout_constraint_layout_2, 2);
        sViewsWithIds.put(R.id.first_guideline, 3);
        sViewsWithIds.put(R.id.second_guideline, 4);
        sViewsWithIds.put(R.id.weather_detail_layout_tab_layout_5, 5);
        sViewsWithIds.put(R.id.tide_icon, 6);
        sViewsWithIds.put(R.id.tide_value, 7);
        sViewsWithIds.put(R.id.weather_detail_layout_recycler_view_8, 8);
    }

    public WeatherDetailLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WeatherDetailLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here mirror the table; for example,
        // R.id.weather_detail_layout_recycler_view_8 maps to 8, which becomes the RecyclerView
        // argument.
        super(bindingComponent, root
            , (TabLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LottieAnimationView) bindings[6]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[7]
            );
        // views that are bound but not exposed by the base binding
        MaterialCardView card = (MaterialCardView) bindings[1];
        Guideline secondGuideline = (Guideline) bindings[4];
        Guideline firstGuideline = (Guideline) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, which is still nonzero and so
                // counts as a pending binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the lock so that a concurrent invalidateAll or executeBindings
            // is not seen halfway.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // No variable ids are handled, yet true is returned for every id, and nothing changes.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no bound expressions, executing a rebind only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
