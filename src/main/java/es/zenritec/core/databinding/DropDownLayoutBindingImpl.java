/*
 * Maps a drop-down layout's eight identified views into a nine-slot array. Six of them go to
 * DropDownLayoutBinding in the order that constructor expects. Slots 3 and 4 are read into locals
 * only, so no field reaches them. No variables are bound; the dirty flag only records whether the
 * initial rebind has run, and executeBindings clears it.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class DropDownLayoutBindingImpl extends DropDownLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drop_down_layout_container, 1);
        sViewsWithIds.put(R.id.drop_down_layout_text_view_2, 2);
        sViewsWithIds.put(R.id.unbound_text, 3);
        sViewsWithIds.put(R.id.unbound_icon, 4);
        sViewsWithIds.put(R.id.drop_down_layout_constraint_layout_5, 5);
        sViewsWithIds.put(R.id.drop_down_layout_text_view_6, 6);
        sViewsWithIds.put(R.id.drop_down_layout_text_view_7, 7);
        sViewsWithIds.put(R.id.drop_down_layout_image_view_8, 8);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public DropDownLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The table's highest index is 8, and slot 0 is the root, so mapBindings is asked for 9
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DropDownLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments are slots 7, 8, 6, 2, 1 and 5 in that order, so which view lands in
        // which field depends on DropDownLayoutBinding's parameter order, not on the id table
        // order.
        super(bindingComponent, root
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.ImageView) bindings[8])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[2])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[5]));
        // views that have no field of their own
        android.widget.TextView unboundText = (android.widget.TextView) bindings[3];
        // This cast throws ClassCastException if the view mapped to slot 4 is not an ImageView,
        // even though the value is never used afterwards.
        android.widget.ImageView unboundIcon = (android.widget.ImageView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
