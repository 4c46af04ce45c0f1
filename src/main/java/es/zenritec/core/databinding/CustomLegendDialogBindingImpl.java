/*
 * Builds the legend dialog binding from a root CoordinatorLayout. mapBindings fills five slots,
 * slots 1 to 4 by view id and slot 0 from the root's tag. All four id-mapped views go to the base
 * class. There are no variables, so the pass requested at the end of construction only clears
 * mDirtyFlags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.R;

public class CustomLegendDialogBindingImpl extends CustomLegendDialogBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers must agree with the indices read in the private constructor: title is
        // 1, icon 2, subtitle 3, list 4.
        sViewsWithIds.put(R.id.custom_legend_dialog_title_view, 1);
        sViewsWithIds.put(R.id.custom_legend_dialog_icon_view, 2);
        sViewsWithIds.put(R.id.custom_legend_dialog_subtitle_view, 3);
        sViewsWithIds.put(R.id.custom_legend_dialog_recycler_view, 4);
    }

    public CustomLegendDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CustomLegendDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of a different type at any of these slots throws ClassCastException during
        // construction.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty and schedules a pass. Since executeBindings writes
                // nothing, the only effect is that hasPendingBindings is true until that pass
                // runs.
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
        // Every id returns true and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
