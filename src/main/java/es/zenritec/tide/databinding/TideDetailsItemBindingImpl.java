/*
 * Binds the tide details row and hands four of its views (level, time and second-time text, plus
 * an image) to the base binding class, while keeping no variables of its own. The constructor
 * resolves six slots, clears the root tag and marks the binding dirty with invalidateAll. Each
 * binding pass only resets the dirty word, because the layout has no expressions, and
 * hasPendingBindings simply reports whether that word is non-zero.
 */
package es.zenritec.tide.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import es.zenritec.tide.R;

public class TideDetailsItemBindingImpl extends TideDetailsItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root ConstraintLayout.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tide_details_item_image_view_2, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.second_time_text, 4);
        sViewsWithIds.put(R.id.level_text, 5);
    }

    public TideDetailsItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: five ids registered above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TideDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: level is slot 5, time
        // slot 3, image slot 2 and second time slot 4.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // guideline is not exposed by the binding; the cast still checks its type
        Guideline guideline = (Guideline) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Leaves one bit set after construction so the first pass has something to clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; a fresh instance holds 0x1 until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables are declared here, so every id is accepted without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing depends on data, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
