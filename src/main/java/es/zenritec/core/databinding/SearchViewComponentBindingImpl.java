/*
 * Completes the search view binding with only a dirty-flag word. invalidateAll sets the flag and
 * asks for a rebind, hasPendingBindings reports it, and executeBindings clears it. No variable or
 * field change alters any view.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.core.R;

public class SearchViewComponentBindingImpl extends SearchViewComponentBinding {

    /**
     * The label goes to slot 1 and the icon to slot 2, under the same icon id name as the search
     * bar table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view_component_label, 1);
        sViewsWithIds.put(R.id.search_bar_component_icon, 2);
   }

    /**
     * Defaults to 0, so no bind is pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public SearchViewComponentBindingImpl(View root, ImageView icon, TextView label, ConstraintLayout container, Object bindingComponent) {
        super(root, icon, label, container, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the instance lock, so hasPendingBindings and executeBindings,
        // which take the same lock, read a consistent value.
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable) {

        return true;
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
