/*
 * Binds the ad card layout, which has no data variables. The constructor locates a FrameLayout
 * root, a ConstraintLayout and an AdManagerAdViewLayout with mapBindings, keeps only the root as a
 * field and marks the binding dirty. executeBindings has nothing to write to the views, so a
 * rebind just clears mDirtyFlags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.core.R;

public class AdCardViewBindingImpl extends AdCardViewBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the two views mapped by id sit at slots 1 and 2 of the
        // three-slot array.
        sViewsWithIds.put(R.id.cl_ad, 1);
        sViewsWithIds.put(R.id.ad_card_view_card_view, 2);
    }

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public AdCardViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // views without a binding are only type-checked
        AdManagerAdViewLayout cardView = (AdManagerAdViewLayout) bindings[2];
        // These are locals only; a view of another type at slot 1 or 2 throws ClassCastException
        // here.
        ConstraintLayout clAd = (ConstraintLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses. hasPendingBindings stays true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
// flag mapping
//   flag 0 (0x1L): null
