/*
 * Binds the coastal point info layout: a root ConstraintLayout containing an inner constraint
 * layout, eight text views and a RecyclerView. The public constructor collects eleven views by id
 * into an array. It passes the RecyclerView, the inner layout and six of the text views to the
 * base class; the other two text views are only cast. With no variables declared, rebinding only
 * clears the dirty flag.
 */
package es.zenritec.seasports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.seasports.R;

public class CoastalPointInfoFragmentBindingImpl extends CoastalPointInfoFragmentBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the ids' numeric suffixes, 1 to 10, leaving slot 0 for the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coastal_point_info_fragment_constraint_layout_1, 1);
        sViewsWithIds.put(R.id.label_at_index2, 2);
        sViewsWithIds.put(R.id.label_at_index3, 3);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_text_view_4, 4);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_text_view_5, 5);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_text_view_6, 6);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_text_view_7, 7);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_text_view_8, 8);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_text_view_9, 9);
        sViewsWithIds.put(R.id.coastal_point_info_fragment_recycler_view_10, 10);
    }

    public CoastalPointInfoFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The highest mapped index is 10, so the array needs 11 entries including the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CoastalPointInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are not in slot order; the text views go 4, 8, 7, 5, 9, 6. Each cast
        // must stay aligned with its parameter position, or fields receive the wrong views.
        super(bindingComponent, root
            , (RecyclerView) bindings[10]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // These views are type-checked but not kept by the base binding
        TextView labelAtIndex2 = (TextView) bindings[2];
        // Like slot 2, slot 3 must hold a TextView, or construction fails with ClassCastException.
        TextView labelAtIndex3 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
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
            // A nonzero value means invalidateAll has run since the last executeBindings.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, the pass only resets the flags so no rebind stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
