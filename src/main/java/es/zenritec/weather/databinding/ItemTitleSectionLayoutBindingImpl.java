/*
 * Binds a title section layout made of a background view, a title text and an info image.
 * mapBindings collects them into a four-slot array using the static id table, and the constructor
 * passes them to the base class in background, info, title order. No variables or observed fields
 * are bound, so a pass only clears the dirty flag.
 */
package es.zenritec.weather.databinding;

import android.view.View;

import com.appsflyer.R;

public class ItemTitleSectionLayoutBindingImpl extends es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are added out of slot order. SparseIntArray keys by id, so insertion order does not
        // matter; only the slot values must stay unique within 1 to 3.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ItemTitleSectionLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemTitleSectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with bit 0x1 set and a pass scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
