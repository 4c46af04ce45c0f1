/*
 * Concrete binding for the comments item layout. The constructor uses mapBindings and
 * sViewsWithIds to collect the root and five views that have ids into a six-slot array. It passes
 * two of those views to the base class and marks the binding dirty. The layout has no variables or
 * observed fields, so executeBindings only clears the dirty flag and writes nothing to the views.
 */
package es.zenritec.pollen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.pollen.R;

public class PollenDetailsCommentsItemBindingImpl extends PollenDetailsCommentsItemBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids use
     * slots 1 to 5, and the size 6 passed to mapBindings must be one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Non-zero while a rebind is pending. Each method below reads or writes it inside synchronized
     * (this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.primary_container, 1);
        sViewsWithIds.put(R.id.primary_title_text, 2);
        sViewsWithIds.put(R.id.pollen_details_comments_item_text_view, 3);
        sViewsWithIds.put(R.id.secondary_container, 4);
        sViewsWithIds.put(R.id.text_view2, 5);
    }

    public PollenDetailsCommentsItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PollenDetailsCommentsItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 3 becomes primaryText and slot 5 becomes secondaryText. A view of another type in
        // either slot makes the cast throw ClassCastException here.
        super(dataBindingComponent, view, (TextView) bindings[3], (TextView) bindings[5]);
        // Views with ids that this binding does not expose; only their types are checked.
        ConstraintLayout primaryContainer = (ConstraintLayout) bindings[1];
        TextView primaryTitleText = (TextView) bindings[2];
        ConstraintLayout secondaryContainer = (ConstraintLayout) bindings[4];
        // -1 marks every bit dirty until invalidateAll sets the single bit 1 and schedules a
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, the one getDataBinder matched, now that the views have
        // been mapped.
        constraintLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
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
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
