/*
 * Concrete binding for the featured sport item that receives its three views already resolved and
 * passes them straight to the base class. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings do no view work, and the rebind cycle only changes the dirty
 * flag.
 */
package es.zenritec.seasports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import es.zenritec.seasports.R;

public class FeaturedSportItemBindingImpl extends FeaturedSportItemBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featured_sport_item_view_1, 1);
        sViewsWithIds.put(R.id.featured_sport_item_view_2, 2);
    }

    public FeaturedSportItemBindingImpl(Object bindingComponent, View root, MaterialCardView card,
            LottieAnimationView animationView, TextView label) {
        super(bindingComponent, root, card, animationView, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks a full rebind with 0x1 and schedules it; hasPendingBindings then reports
                // true until executeBindings runs.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to zero returns the flag to its default value, so no rebind is reported as
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
