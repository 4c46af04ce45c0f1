/*
 * Locates the label and three option views by id and binds no data to them. setVariable accepts
 * any id without storing anything, and executeBindings only clears the single dirty bit.
 * hasPendingBindings therefore reports true only between construction or invalidateAll and the
 * next execution.
 */
package es.zenritec.compare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.view.customview.SearchViewLayout;
import es.zenritec.compare.R;

/**
 * This class holds all view properties in SelectSectionItem
 */
public class SelectSectionItemBindingImpl extends SelectSectionItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The label is in slot 1 and the options in slots 2 to 4; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.select_section_item_label, 1);
        sViewsWithIds.put(R.id.first_option, 2);
        sViewsWithIds.put(R.id.second_option, 3);
        sViewsWithIds.put(R.id.third_option, 4);
    }

    public SelectSectionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots, matching the four id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SelectSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the slot numbers above, e.g. slot 1 is the TextView label.
        super(bindingComponent, root
            , (SearchViewLayout) bindings[2]
            , (SearchViewLayout) bindings[3]
            , (TextView) bindings[1]
            , (SearchViewLayout) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, clearing the bit is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
