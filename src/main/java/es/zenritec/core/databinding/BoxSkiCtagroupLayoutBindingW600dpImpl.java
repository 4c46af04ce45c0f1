/*
 * Same binding as the card-rooted ski layout class, except that the root view at slot 0 is cast to
 * ConstraintLayout. mapBindings fills ten slots, seven views reach the base class, and the pass
 * requested at the end of construction only resets mDirtyFlags, because nothing is bound.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.R;

public class BoxSkiCtagroupLayoutBindingW600dpImpl extends BoxSkiCtagroupLayoutBinding {

    /**
     * Slots 2 to 9 are found by id. Slots 0 and 1, both ConstraintLayouts, come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_view_2, 2);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_view_3, 3);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_text_view_4, 4);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_text_view_5, 5);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_view_6, 6);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_recycler_view_7, 7);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_text_view_8, 8);
        sViewsWithIds.put(R.id.box_ski_ctagroup_layout_recycler_view_9, 9);
    }

    public BoxSkiCtagroupLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        // 10 covers slots 0 through 9; the highest mapped id uses slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BoxSkiCtagroupLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the view types in the layout and the base constructor's
        // parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit. executeBindings has nothing to write, so the
                // scheduled pass only clears it.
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
        // Every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
