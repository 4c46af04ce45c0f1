/*
 * Binds the meteogram screen's root layout, which includes a navigation host container and a
 * loading container and adds a header spacer and a footer. mapBindings fills a five-slot array
 * using both the include table and the id table. The two included bindings are registered as
 * contained bindings, so each invalidation, pending check, lifecycle owner and execution pass is
 * fanned out to both. A change reported by either child sets that child's flag bit, and a pass
 * clears all bits and then runs the children in navigation-then-loading order.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import es.zenritec.weather.R;

public class MeteogramActivityLayoutBindingImpl extends es.zenritec.weather.databinding.MeteogramActivityLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included bindings, 3 is the header spacer and
        // 4 is the footer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes hang directly off the root in slot 0. The name, slot and layout arrays
        // must stay the same length and in matching order.
        sIncludes.setIncludes(0, 
            new String[] {"nav_host_container", "loading_container"},
            new int[] {1, 2},
            new int[] {R.layout.nav_host_container, R.layout.loading_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 4);
        sViewsWithIds.put(R.id.header_spacer, 3);
    }

    public MeteogramActivityLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The resulting array mixes views and binding objects, so each slot is cast to the type
        // the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeteogramActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (es.zenritec.core.presentation.view.customview.ActionImageInfoLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (es.zenritec.core.databinding.LoadingContainerBinding) bindings[2]
            , (es.zenritec.core.databinding.NavHostContainerBinding) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of each child, so a rebind requested by either child is
        // routed to this binding.
        setContainedBinding(this.loadingContainer);
        setContainedBinding(this.navHostContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-binding bit. Assignment drops both child bits, and the children
                // are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        navHostContainer.invalidateAll();
        loadingContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The root counts as pending while any child is pending; the navigation host is checked
        // first.
        if (navHostContainer.hasPendingBindings()) {
            return true;
        }
        if (loadingContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as set, but no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so observers in all three bindings share one lifecycle.
        navHostContainer.setLifecycleOwner(lifecycleOwner);
        loadingContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the loading container and local field 1 to the navigation host,
        // matching flag bits 0x1 and 0x2. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingContainer(fieldId);
            case 1 :
                return onChangeNavHostContainer((es.zenritec.core.databinding.NavHostContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returns false for any field id other than 0, so those changes cause no rebind.
     */
    public final boolean onChangeLoadingContainer(int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNavHostContainer(es.zenritec.core.databinding.NavHostContainerBinding NavHostContainer, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Field id 0 sets bit 0x2. For example, with flags at 0, a whole-child
                        // change leaves 0x2, which makes hasPendingBindings return true.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read, so each pass runs both children whatever bit
            // was set.
            mDirtyFlags = 0;
        }
        // Runs each child's pending work immediately, navigation host before loading container.
        executeBindingsOn(navHostContainer);
        executeBindingsOn(loadingContainer);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingContainer
        flag 1 (0x2L): navHostContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
