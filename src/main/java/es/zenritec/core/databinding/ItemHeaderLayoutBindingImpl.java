/*
 * Maps a header item layout into two slots and binds no data. Only the root at slot 0 is used; the
 * subtitle at slot 1 is looked up but not kept. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.R;

public class ItemHeaderLayoutBindingImpl extends ItemHeaderLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout and has no id entry.
        sViewsWithIds.put(R.id.subtitle_text, 1);
    }

    public long mDirtyFlags = -1L;

    public ItemHeaderLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots, indexes 0 and 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemHeaderLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // A local field count of 0 is passed, so no observable fields are watched.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, meaning a full rebind.
                mDirtyFlags = 1;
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
            // Every variable id is reported as set, and the value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
