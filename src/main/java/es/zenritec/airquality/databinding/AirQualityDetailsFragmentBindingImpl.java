/*
 * Binds the air quality details fragment layout, which has views but no variables. The constructor
 * locates six views by slot: slot 0 is the root and slots 1 to 5 come from sViewsWithIds. It
 * passes them to the parent binding, clears the root tag and marks the binding dirty. Dirty state
 * is a single bit in mDirtyFlags, read and written under the object's lock; executeBindings only
 * clears it.
 */
package es.zenritec.airquality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.airquality.R;

public class AirQualityDetailsFragmentBindingImpl extends AirQualityDetailsFragmentBinding  {

    /**
     * Maps a view id to the slot that ViewDataBinding.mapBindings fills in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.air_quality_details_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_2, 2);
        sViewsWithIds.put(R.id.air_quality_details_fragment_recycler_view_3, 3);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }

    public AirQualityDetailsFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AirQualityDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects views in the order 4, 2, 3, 1, 5, not slot order, so each cast must
        // match the view type at that slot.
        super(root
            , (View) bindings[4]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (BaseToolbar) bindings[1]
            , (AdManagerAdViewLayout) bindings[5]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the parent constructor so the root can be tied back to this binding.
        setRootTag(root);
        // The field initializer has already set every bit once the parent constructor returns;
        // this narrows the flags to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps flag writes consistent with hasPendingBindings and
                // executeBindings, which may run on other threads.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding only clears the dirty bit and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // 0x1L marks a pending rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
