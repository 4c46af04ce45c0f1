/*
 * Button layout binding built from views the caller supplies. It keeps the base constructor's
 * argument order of root, text view, layout and component, and has nothing to bind, so
 * executeBindings only clears mDirtyFlags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.core.R;

public class DefaultButtonLayoutBindingImpl extends DefaultButtonLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_view, 1);
    }

    public DefaultButtonLayoutBindingImpl(View root, TextView textView, ConstraintLayout buttonLayout,
            Object bindingComponent) {
        // Forwards the arguments in exactly the order the base constructor expects.
        super(root, textView, buttonLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at 0, and this is the only call that makes hasPendingBindings
                // true.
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
        // Every id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The pass has no values to compute; it only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
