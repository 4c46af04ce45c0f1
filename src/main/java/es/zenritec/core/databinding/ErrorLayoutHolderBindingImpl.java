/*
 * Adds dirty-flag bookkeeping to the error holder binding. The caller supplies the views directly;
 * nothing is mapped from the inflated tree. With no variables, executeBindings only resets the
 * flag.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.core.R;

public class ErrorLayoutHolderBindingImpl extends ErrorLayoutHolderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_view, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.error_layout_holder_title, 3);
    }

    /**
     * Starts at 0, since the constructor neither invalidates nor sets a root tag;
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;


    /**
     * cardView becomes the base's container field.
     */
    public ErrorLayoutHolderBindingImpl(View root, View errorView, TextView title, TextView message, ConstraintLayout cardView, Object bindingComponent) {
        super(root, errorView, title, message, cardView, bindingComponent);
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
