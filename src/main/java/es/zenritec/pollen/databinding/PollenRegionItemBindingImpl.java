/*
 * Concrete binding for the region list item layout. mapBindings fills five slots from the root, an
 * inner container with no entry in sViewsWithIds and three views with ids. The last three views go
 * to the base class. There are no variables, so after the constructor's invalidateAll a rebind
 * only clears mDirtyFlags.
 */
package es.zenritec.pollen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.pollen.R;

public class PollenRegionItemBindingImpl extends PollenRegionItemBinding {

    /**
     * Ids fill slots 2 to 4. Slot 0 is the root and slot 1 is the inner container, which gives the
     * count 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pollen_region_item_text_view2, 2);
        sViewsWithIds.put(R.id.pollen_region_item_text_view, 3);
        sViewsWithIds.put(R.id.item_sort_dialog_location_inactive_data_image_view, 4);
    }

    public PollenRegionItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PollenRegionItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 4 becomes iconView, slot 3 titleText and slot 2 subtitleText.
        super(view, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], dataBindingComponent);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Slot 1 must hold a ConstraintLayout, or the cast throws. Its tag, like the root's, is
        // cleared after mapping.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
