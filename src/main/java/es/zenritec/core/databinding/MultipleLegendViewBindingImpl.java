/*
 * Binds a LinearLayout root and eleven views found by id: three LinearLayouts, three
 * MaterialTextViews, three ImageViews and two Spaces. All eleven go to MultipleLegendViewBinding.
 * Slot 0 is left for the root. With no variables or observed fields, invalidation and
 * executeBindings only set and clear one dirty bit.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import es.zenritec.core.R;

public class MultipleLegendViewBindingImpl extends MultipleLegendViewBinding  {

    /**
     * Slots run from 1 to 11 in the order of the id suffixes, which is why mapBindings is sized
     * 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_legend_view_linear_layout_1, 1);
        sViewsWithIds.put(R.id.multiple_legend_view_material_text_view_2, 2);
        sViewsWithIds.put(R.id.multiple_legend_view_image_view_3, 3);
        sViewsWithIds.put(R.id.multiple_legend_view_space_4, 4);
        sViewsWithIds.put(R.id.multiple_legend_view_linear_layout_5, 5);
        sViewsWithIds.put(R.id.multiple_legend_view_material_text_view_6, 6);
        sViewsWithIds.put(R.id.multiple_legend_view_image_view_7, 7);
        sViewsWithIds.put(R.id.multiple_legend_view_space_8, 8);
        sViewsWithIds.put(R.id.multiple_legend_view_linear_layout_9, 9);
        sViewsWithIds.put(R.id.multiple_legend_view_material_text_view_10, 10);
        sViewsWithIds.put(R.id.multiple_legend_view_image_view_11, 11);
    }

    public MultipleLegendViewBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MultipleLegendViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views grouped by type rather than by slot: layout 1, then
        // images 3, 7 and 11, layouts 5 and 9, texts 2, 6 and 10, and last the spaces with slot 8
        // ahead of slot 4. Changing the id table means keeping this argument order in step with
        // it.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[10]
            , (Space) bindings[8]
            , (Space) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and registers this binding on the root view.
        // invalidateAll then marks the binding dirty and requests the first rebind.
        setRootTag(root);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
