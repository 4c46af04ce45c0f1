/*
 * Concrete binding for the info item layout. It maps the root and one text view with an id into a
 * two-slot array, hands the text view to the base class and starts fully dirty. It binds no
 * variables, so a rebind only clears the dirty flag.
 */
package es.zenritec.pollen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.pollen.R;

public class PollenDetailsInfoItemBindingImpl extends PollenDetailsInfoItemBinding {

    /**
     * Only slot 1 is mapped by id. Slot 0 is the root, which is why mapBindings is given a count
     * of 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.pollen_details_info_item_text_view, 1);
    }

    public PollenDetailsInfoItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private PollenDetailsInfoItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 must hold a TextView, or the cast throws.
        super(dataBindingComponent, view, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(view);
        // The flags go from -1 to 1 and a rebind is requested. Once executeBindings sets them to
        // 0, hasPendingBindings returns false.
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
