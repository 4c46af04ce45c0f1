/*
 * Switch view binding whose five views are passed in by the caller and forwarded unchanged to the
 * base class. There are no variables, and executeBindings only clears mDirtyFlags. Because
 * mDirtyFlags starts at 0 and the constructor requests nothing, hasPendingBindings returns false
 * until invalidateAll runs.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.core.R;

public class CustomSwitchViewBindingImpl extends CustomSwitchViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_switch_view_second_layout, 1);
        sViewsWithIds.put(R.id.second_icon, 2);
        sViewsWithIds.put(R.id.custom_switch_view_first_layout, 3);
        sViewsWithIds.put(R.id.first_icon, 4);
    }

    public CustomSwitchViewBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView firstIcon, ImageView secondIcon, ConstraintLayout firstLayout, ConstraintLayout secondLayout) {
        // Argument order must match the base constructor: root layout, first icon, second icon,
        // first layout, second layout.
        super(bindingComponent, root, rootLayout, firstIcon, secondIcon, firstLayout, secondLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit and schedules the pass, which does nothing but clear it.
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
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No values to write; the flags are simply reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
