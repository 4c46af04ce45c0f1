/*
 * Binds the marker layout, a card holding an icon and a text view, with no variables or
 * expressions, so its only state is one dirty-flag word. The constructor fills the view slots,
 * clears the root's tag and then calls invalidateAll, which sets the single pending bit and asks
 * for a rebind. executeBindings only clears that bit, so hasPendingBindings is true from
 * construction until the first binding pass.
 */
package es.zenritec.tide.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;

public class MarkerLayoutBindingImpl extends MarkerLayoutBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is always the root card,
     * so three slots exist in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.marker_layout_text_view, 2);
    }

    public MarkerLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns a 3-element array indexed by the slot
        // numbers registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private MarkerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // views with ids that the binding does not expose; the casts still check their types
        ImageView iconView = (ImageView) bindings[1];
        TextView textView = (TextView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones field initializer with the one bit this layout uses, so
                // a later executeBindings leaves exactly zero.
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
            // The layout declares no variables, so nothing is stored and every id is reported as
            // accepted.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole binding
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
