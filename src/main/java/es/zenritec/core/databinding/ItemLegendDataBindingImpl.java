/*
 * Maps a legend item layout into three slots under a LinearLayout root and passes slot 2 as
 * legendItemImage and slot 1 as legendItemTitle, binding no data. invalidateAll sets the single
 * dirty bit, and executeBindings clears it.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.R;

public class ItemLegendDataBindingImpl extends ItemLegendDataBinding {

    /**
     * The title sits at slot 1 and the image at slot 2. The super call takes image first, which is
     * why it reads bindings[2] before bindings[1].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.legend_item_title, 1);
        sViewsWithIds.put(R.id.legend_item_image, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemLegendDataBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots, indexes 0 to 2, with the root at 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemLegendDataBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, meaning a full rebind.
                mDirtyFlags = 1;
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
            // Every variable id is reported as set, and the value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
