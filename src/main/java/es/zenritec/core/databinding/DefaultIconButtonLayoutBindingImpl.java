/*
 * Adds the dirty-flag bookkeeping to the icon-button binding. The caller passes the views in
 * directly; nothing is mapped from the inflated tree. No variables are bound, so executeBindings
 * only resets the flag.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.appsflyer.R;

public class DefaultIconButtonLayoutBindingImpl extends DefaultIconButtonLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }

    /**
     * Starts at 0 because the constructor neither calls invalidateAll nor sets a root tag, so
     * hasPendingBindings reports false until invalidateAll is called.
     */
    public long mDirtyFlags;

    /**
     * Passes the caller's views straight through: rootLayout becomes the base's root field, and
     * root is the binding's root view.
     */
    public DefaultIconButtonLayoutBindingImpl(View root, ImageView icon, TextView title, ConstraintLayout rootLayout,
            Object bindingComponent) {
        super(root, icon, title, rootLayout, bindingComponent);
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
