/*
 * Resolves the Ctagroup box layout's views for this variant, where a ConstraintLayout is the root
 * and the MaterialCardView is nested inside it. The array has seven slots: 0 and 1 are
 * ConstraintLayouts, 2 the divider, 3 the card, 4 the subtitle, 5 the title and 6 the list. Views
 * reach the superclass in its card, list, divider, title, subtitle order. The binding is then
 * marked dirty, and executeBindings only clears the flags.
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

public class BoxCtagroupLayoutBindingW600dpImpl extends BoxCtagroupLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_ctagroup_layout_divider, 2);
        // Unlike the Impl variant above, the card here is found by id (slot 3) rather than being
        // the root.
        sViewsWithIds.put(R.id.box_ctagroup_layout_card_view, 3);
        sViewsWithIds.put(R.id.box_ctagroup_layout_subtitle_text, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.items_list, 6);
    }

    public BoxCtagroupLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BoxCtagroupLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialCardView) bindings[3]
            , (RecyclerView) bindings[6]
            , (View) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Leaves only bit 0x1 set, so hasPendingBindings is true until the first bind.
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
            // Returns true for any id and stores nothing.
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
