/*
 * Binds a location cell. setTitle and setValue each store a string, mark their own dirty bit and
 * request a rebind, and executeBindings later copies each changed string into its text view. The
 * flags are read and cleared under the lock, and the views are then updated outside it, so a
 * setter called during a rebind stays marked for the next pass.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import es.zenritec.compare.R;

public class ItemLocationCellBindingImpl extends ItemLocationCellBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background and the icon are found by id, in slots 3 and 4. Slots 1 and 2, the
        // text views, are located through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.first_image, 4);
    }

    public ItemLocationCellBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLocationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The tags were only needed to locate these views. Clearing them leaves the tag free for
        // other use.
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 19 selects title and 25 selects value. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (19 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        
        }
        // Notifies observers of this binding's own property 19 after the field and flag are
        // updated.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setValue(java.lang.String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        
        }
        // Same pattern as setTitle, using bit 1 and property id 25.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = title;
        java.lang.String Value = value;
        // The 0x5 mask combines the title bit (0x1) with the full-rebind bit (0x4). For example,
        // after only setValue the flags are 0x2. Then 0x2 & 0x5 is 0, so titleView is left alone,
        // while 0x2 & 0x6 is nonzero, so valueView is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, Value);
        }
    }
    // bit 0: title, bit 1: value, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
