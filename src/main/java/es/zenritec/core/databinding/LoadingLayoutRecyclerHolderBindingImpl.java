/*
 * Binds a ConstraintLayout root that includes the loading holder layout and passes its work on to
 * that child binding. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each act on this binding and then on the child, so the parent's pending state covers both.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import es.zenritec.core.R;

public class LoadingLayoutRecyclerHolderBindingImpl extends LoadingLayoutRecyclerHolderBinding {

    /**
     * Two slots: the root at 0 and the included binding at 1; setIncludes ties the include inside
     * slot 0 to slot 1 and to the loading holder layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags = -1L;
    static {
        sIncludes.setIncludes(0, new String[]{"loading_layout_holder"}, new int[]{1}, new int[]{R.layout.loading_layout_holder});
    }

    public LoadingLayoutRecyclerHolderBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, null));
    }

    private LoadingLayoutRecyclerHolderBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (LoadingLayoutHolderBinding) bindings[1]);
        // Marks this as the child's containing binding; it comes before invalidateAll, which calls
        // into the child.
        setContainedBinding(this.loadingLayoutHolder);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's own pending bindings after clearing this binding's flag.
        ViewDataBinding.executeBindingsOn(this.loadingLayoutHolder);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has any.
        if (this.loadingLayoutHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate bit, while a change reported by the child sets bit 1.
            this.dirtyFlags = 2;
        }
        this.loadingLayoutHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeLoadingLayoutHolder((LoadingLayoutHolderBinding) obj, i2);
    }

    private boolean onChangeLoadingLayoutHolder(LoadingLayoutHolderBinding loadingLayoutHolderBinding, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child observes the same lifecycle.
        this.loadingLayoutHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
