/*
 * Binds a feedback layout with no variables: its views arrive already resolved through the
 * constructor, and a bind pass only clears mDirtyFlags. invalidateAll sets bit 0x1 and asks for a
 * rebind.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import es.zenritec.core.R;

public class BaseFeedbackLayoutBindingImpl extends BaseFeedbackLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_feedback_layout_message_text, 1);
    }

    public BaseFeedbackLayoutBindingImpl(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout, TextView messageText) {
        super(bindingComponent, root, coordinatorLayout, messageText);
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
        // mDirtyFlags defaults to 0 and the constructor does not invalidate, so this returns false
        // until the first invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view changes here; clearing the flags to 0 makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
