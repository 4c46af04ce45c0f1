/*
 * Binds the weather detail fragment's default layout. mapBindings collects the toolbar, list, two
 * tab bars, ad view, header spacer, footer and two other views into a ten-slot array by the id
 * table, and the constructor passes them to the base class. The one variable, listPadding, is
 * routed by setVariable to setListPadding and stored in mListPadding; executeBindings does not
 * read it. A pass just clears the dirty flag.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class WeatherDetailFragmentBindingImpl extends es.zenritec.weather.databinding.WeatherDetailFragmentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root gets a slot from this table, 1 to 9. The trailing numbers in
        // the names do not match the slots; for example, tides_fragment_view_3 is slot 1.
        sViewsWithIds.put(R.id.tides_fragment_view_3, 1);
        sViewsWithIds.put(R.id.weather_detail_fragment_recycler_view_2, 2);
        sViewsWithIds.put(R.id.header_spacer, 3);
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.weather_detail_fragment_animated_tab_bar_5, 5);
        sViewsWithIds.put(R.id.weather_detail_fragment_animated_tab_bar_6, 6);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 7);
        sViewsWithIds.put(R.id.ad_view, 8);
        sViewsWithIds.put(R.id.weather_detail_fragment_base_toolbar_9, 9);
    }

    public WeatherDetailFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: the root at 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private WeatherDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 comes first and
        // slot 9, the toolbar, comes eighth.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (es.zenritec.core.presentation.ads.AdManagerAdViewLayout) bindings[8]
            , (es.zenritec.core.presentation.view.customview.AnimatedTabBar) bindings[6]
            , (android.view.View) bindings[1]
            , (es.zenritec.core.presentation.view.customview.ActionImageInfoLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[9]
            , (es.zenritec.core.presentation.view.customview.AnimatedTabBar) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and schedules a pass, which clears the bit without writing any
                // view.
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
            // A value that is not an Integer fails the cast with ClassCastException; null is
            // stored as it is.
            setListPadding((java.lang.Integer) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListPadding(java.lang.Integer ListPadding) {
        this.mListPadding = ListPadding;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so change notifications never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass in this variant.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
