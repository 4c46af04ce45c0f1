/*
 * Binds the tide details title row, a header whose top spacer is the only view handed to the base
 * binding class. The constructor resolves seven slots, including the time, second-time and level
 * text views, which are type-checked by the casts but kept only in locals. It then clears the root
 * tag and calls invalidateAll. With no variables or expressions, the dirty word is set to one bit
 * at construction and cleared on the first executeBindings.
 */
package es.zenritec.tide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import es.zenritec.tide.R;

public class TideDetailsTitleItemBindingImpl extends TideDetailsTitleItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout; the nested layout in slot 2 holds the time and
        // level columns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_spacer, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.second_time_text, 5);
        sViewsWithIds.put(R.id.level_text, 6);
    }

    public TideDetailsTitleItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: six registered ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TideDetailsTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the spacer in slot 1 is passed on; the other slots are used just for their casts
        // below.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            );
        // views with ids that the binding does not expose; the casts still check their types
        Guideline guideline = (Guideline) bindings[3];
        TextView levelText = (TextView) bindings[6];
        TextView timeText = (TextView) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        TextView secondTimeText = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must come after setRootTag so the pending rebind targets a fully tagged root.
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
        // No variables exist in this layout, so any id is reported as set and nothing is kept.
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
            // No expressions to evaluate, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
