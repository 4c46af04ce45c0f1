/*
 * Resolves the views of the Ctagroup box layout from its root and binds no variables. A six-slot
 * array is mapped with the MaterialCardView as the root in slot 0 and an inner ConstraintLayout in
 * slot 1. The divider, subtitle, title and list come from the id table. After the views reach the
 * superclass, the tags on slots 0 and 1 are cleared and the binding is marked dirty.
 * executeBindings only clears the flags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.R;

public class BoxCtagroupLayoutBindingImpl extends BoxCtagroupLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 2 because slots 0 and 1 hold the card and its inner layout.
        sViewsWithIds.put(R.id.box_ctagroup_layout_divider, 2);
        sViewsWithIds.put(R.id.box_ctagroup_layout_subtitle_text, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.items_list, 5);
    }

    public BoxCtagroupLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BoxCtagroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[0]
            , (RecyclerView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // cardView is the same object as slot 0, the root.
        this.cardView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests a rebind.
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
