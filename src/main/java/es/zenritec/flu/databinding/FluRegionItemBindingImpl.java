/*
 * Binds a flu region to its item layout: setRegion stores the region, sets bit 0x1 and requests a
 * rebind, and executeBindings later writes the region's community name into titleView.
 * invalidateAll sets bit 0x2 instead, and either bit makes the pass update the title; subtitleView
 * is held but never written here.
 */
package es.zenritec.flu.databinding;

public class FluRegionItemBindingImpl extends FluRegionItemBinding {

    public static final android.util.SparseIntArray viewIndexById;

    static {
        viewIndexById = new android.util.SparseIntArray();
        // Only the subtitle view is found by id, in slot 2; slot 1, the title view, and slot 0,
        // the root, have no entry.
        viewIndexById.put(2131362403, 2);
    }

    public long dirtyFlags = -1L;

    public FluRegionItemBindingImpl(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 slots, indexes 0 to 2.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, null, FluRegionItemBindingImpl.viewIndexById));
    }

    private FluRegionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] objArr) {
        super(bindingComponent, view, (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[1]);
        // Only the title view carries a binding, so only its tag and the root's are cleared.
        this.titleView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        // 11 is the only accepted id; other ids return false without touching region.
        if (11 == variableId) {
            setRegion((es.zenritec.flu.presentation.model.FluDisplayModel.Region) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setRegion(@androidx.annotation.Nullable es.zenritec.flu.presentation.model.FluDisplayModel.Region region) {
        this.region = region;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock so that a setRegion after this point marks the
            // flags again and asks for another pass.
            this.dirtyFlags = 0;
        }
        es.zenritec.flu.presentation.model.FluDisplayModel.Region region = this.region;
        java.lang.String regionTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null region leaves regionTitle null, which clears the title text.
                if (region != null) {
                    // read region.title
                    regionTitle = region.getCommunityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, regionTitle);
        }
    }
}
