/*
 * Maps the dual header layout into a five-slot array and passes slots 4, 3 and 2 to the base as
 * separator, primary text and secondary text. The view in slot 1 is only read into a local. No
 * variables are bound, so the dirty flag has nothing to track after the first invalidation.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class DualHeaderLayoutBindingImpl extends DualHeaderLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 goes to the header layout local, slots 2 and 3 to the secondary and primary text
        // fields, and slot 4 to the separator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dual_header_layout_subtitle_text, 1);
        sViewsWithIds.put(R.id.dual_header_layout_secondary_text, 2);
        sViewsWithIds.put(R.id.dual_header_layout_primary_text, 3);
        sViewsWithIds.put(R.id.background, 4);
    }

    public long mDirtyFlags = -1L;

    public DualHeaderLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: index 0 is the root, and the table's highest index is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DualHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow DualHeaderLayoutBinding's order, with root first and the binding
        // component last.
        super(root
            , ((android.view.View) bindings[4])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[2])
            , bindingComponent
            );
        // view that has no field of its own
        androidx.constraintlayout.widget.ConstraintLayout headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit 0x1 and requests the first rebind; executeBindings then clears the
        // bit.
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
