/*
 * Builds the dot item binding from an inflated tree. The public constructor maps the views into a
 * two-slot array, and the private one passes slot 1, the ImageView, to the base and clears the
 * root's tag. Nothing is bound, so each rebind just clears the dirty flag.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class DotItemBindingImpl extends DotItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dot, 1);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public DotItemBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DotItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , ((android.widget.ImageView) bindings[1])
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag was cleared just before, and this binding is now stored on the root
        // so DataBindingUtil can later find it from the view.
        setRootTag(root);
        invalidateAll();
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
