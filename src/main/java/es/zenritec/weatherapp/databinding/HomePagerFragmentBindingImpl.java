/*
 * Holds a ViewPager2 and one plain View from the pager screen layout; nothing is bound, so a
 * rebind only resets the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import es.zenritec.weatherapp.R;

public class HomePagerFragmentBindingImpl extends HomePagerFragmentBinding {

    /**
     * Maps the two ids to slots 1 and 2 of a three-slot array; slot 0 is the root layout, whose
     * tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_pager_fragment_view_pager2_1, 1);
        sViewsWithIds.put(R.id.home_pager_fragment_view_2, 2);
    }

    /**
     * The all-ones start value makes hasPendingBindings true before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public HomePagerFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomePagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager comes from slot 1 and the plain view from slot 2; a cast fails if the layout
        // puts another type there.
        super(bindingComponent, root
            , (ViewPager2) bindings[1]
            , (View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and queues the first rebind, which just clears them.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and ignored, because this layout declares no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags ends the pending state; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
