/*
 * Holds the views of a ski layout whose root is a MaterialCardView, with no variables or
 * expressions to bind. The constructor fills a 10-slot array with mapBindings, passes seven of
 * those views to the base class and requests one binding pass. executeBindings only clears
 * mDirtyFlags, so that pass leaves the views as the layout set them.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.R;

public class BoxSkiCtagroupLayoutBindingImpl extends BoxSkiCtagroupLayoutBinding {

    /**
     * Ids for slots 2 to 9. Slots 0 and 1, the card root and the inner ConstraintLayout, are found
     * through their binding tags and cleared after construction.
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

    public BoxSkiCtagroupLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private BoxSkiCtagroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must hold a view of the cast type, or construction fails with
        // ClassCastException. The order must follow the base constructor's parameter order.
        super(bindingComponent, root
            , (RecyclerView) bindings[9]
            , (View) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Requested last so the pass runs on a fully built binding. Until that pass runs,
        // hasPendingBindings reports true.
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
        // Accepts any id and value and stores nothing, so every call returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so no field change ever arrives.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no values to compute; clearing the flags is all this pass does, which makes
        // hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
