/*
 * Binds an inflated view tree to the fields of WeatherDetailLayoutBinding. It finds eight view
 * ids, puts them in a nine-slot array, and passes five of the typed views to the superclass
 * constructor. Binding state is one dirty-flag word: the constructor calls invalidateAll, which
 * sets it and requests a rebind. executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero. No variables or observable fields are wired, so a rebind only resets the flag.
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

public class WeatherDetailLayoutBindingImpl extends WeatherDetailLayoutBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the array size passed below is 9 for slots 0 to 8.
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

    public WeatherDetailLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private WeatherDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the table above; for example, the view with R.id.tide_value
        // lands in slot 7 and is handed over as the TextView.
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
                // The field initializer has already set all 64 bits by the time the constructor
                // calls this; this line narrows the flags to bit 0, the only flag this class sets.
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
        boolean variableSet = true;
        // Accepts any variable id without storing a value, so every call returns true.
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
            // Clears the flags under the same lock as invalidateAll, so hasPendingBindings returns
            // false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
