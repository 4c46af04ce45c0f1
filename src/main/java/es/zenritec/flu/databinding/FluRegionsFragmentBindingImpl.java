/*
 * Holds the views of the flu regions fragment layout without binding any data to them: the
 * constructor maps six slots and hands them to the base class, and executeBindings only resets
 * dirtyFlags. invalidateAll sets the flags to 1, so hasPendingBindings reports true until the next
 * pass clears them.
 */
package es.zenritec.flu.databinding;

import android.view.View;
import es.zenritec.flu.R;

public class FluRegionsFragmentBindingImpl extends FluRegionsFragmentBinding {

    public static final android.util.SparseIntArray viewIndexById;

    static {
        viewIndexById = new android.util.SparseIntArray();
        // Slots 1 to 5 come from ids, two of them through named R.id constants; slot 0 is the root
        // layout.
        viewIndexById.put(2131362402, 1);
        viewIndexById.put(2131362407, 2);
        viewIndexById.put(2131363200, 3);
        viewIndexById.put(R.id.air_quality_details_fragment_view_4, 4);
        viewIndexById.put(R.id.ad_view, 5);
    }

    public long dirtyFlags = -1L;

    public FluRegionsFragmentBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, null, FluRegionsFragmentBindingImpl.viewIndexById));
    }

    private FluRegionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] objArr) {
        // The base constructor takes the root view first and the binding component last, and
        // receives slots 4 and 1 as plain View objects.
        super(view, (View) objArr[4], (View) objArr[1], (androidx.recyclerview.widget.RecyclerView) objArr[3], (es.zenritec.core.presentation.adapter.holder.BaseToolbar) objArr[2], (es.zenritec.core.presentation.ads.AdManagerAdViewLayout) objArr[5], bindingComponent);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
