/*
 * Tracks pending work for the call-to-action item binding, whose views are passed in already found
 * rather than looked up in the view tree. mDirtyFlags is read and written under a lock on this,
 * and executeBindings only clears it.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.weather.R;

public class ItemCtaMeteogramLayoutBindingImpl extends ItemCtaMeteogramLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cta_button, 1);
    }

    /**
     * This constructor neither tags the root nor calls invalidateAll, so mDirtyFlags keeps its
     * default 0 and hasPendingBindings returns false until invalidateAll is called.
     */
    public ItemCtaMeteogramLayoutBindingImpl(Object bindingComponent, View root, DefaultButton ctaButton, ConstraintLayout layoutContainer) {
        super(bindingComponent, root, ctaButton, layoutContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, then schedules executeBindings, which clears it.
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
        // Always false: no observable field is watched.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
