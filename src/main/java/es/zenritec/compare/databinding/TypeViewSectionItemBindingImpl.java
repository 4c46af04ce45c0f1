/*
 * Finds the title, subtitle and tab layout by id and binds no data to them. setVariable reports
 * any id as set without storing it. executeBindings only clears the single dirty bit, so
 * hasPendingBindings is true only between construction or invalidateAll and the next execution.
 */
package es.zenritec.compare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.compare.R;

/**
 * This class holds all view properties in TypeViewSectionItem
 */
public class TypeViewSectionItemBindingImpl extends TypeViewSectionItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title is slot 1, subtitle slot 2 and tab layout slot 3; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.type_view_section_item_title_view, 1);
        sViewsWithIds.put(R.id.type_view_section_item_subtitle_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
    }

    public TypeViewSectionItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots, matching the three id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TypeViewSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: title, tab layout, subtitle, i.e. slots
        // 1, 3, 2.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TabLayout) bindings[3]
            , (TextView) bindings[2]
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
        boolean variableSet = true;
        // Every variable id is reported as set, though nothing is stored.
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
