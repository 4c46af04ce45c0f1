/*
 * Builds the filter binding from an inflated tree that includes drop_down_layout twice, once under
 * the root and once inside the container. mapBindings fills the include slots with child
 * DropDownLayoutBinding objects, which this binding then drives. Invalidation, pending checks, the
 * lifecycle owner and execution all cascade to both children. Changes reported on local fields 0
 * and 1 set dirty bits 0x1 and 0x2, while invalidateAll uses 0x4.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class FilterDropDownLayoutBindingImpl extends FilterDropDownLayoutBinding {

    /**
     * Describes five slots: root 0, container 1, the two include bindings 2 and 3, and the label
     * 4.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
                    new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include under the root (slot 0) goes to slot 2 and becomes secondDropDown; the one
        // inside the container (slot 1) goes to slot 3 and becomes firstDropDown.
        sIncludes.setIncludes(0, new String[]{"drop_down_layout"}, new int[]{2}, new int[]{
                    R.layout.drop_down_layout});
        sIncludes.setIncludes(
            1, new String[]{"drop_down_layout"}, new int[]{3}, new int[]{R.layout.drop_down_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label, 4);
    }

    public long mDirtyFlags = -1L;

    public FilterDropDownLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing sIncludes makes mapBindings create child bindings for slots 2 and 3 instead of
        // plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilterDropDownLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1])
            , ((DropDownLayoutBinding) bindings[3])
            , ((DropDownLayoutBinding) bindings[2])
            , ((android.widget.TextView) bindings[4])
            );
        this.container.setTag(null);
        // Registers each child as contained, so it treats this binding as its parent and defers
        // its rebinds to it.
        setContainedBinding(this.firstDropDown);
        setContainedBinding(this.secondDropDown);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full invalidation, apart from the per-child bits 0x1 and 0x2; each
            // child is invalidated too, so its own views are rebound.
            mDirtyFlags = 0x4L;
        }
        secondDropDown.invalidateAll();
        firstDropDown.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes the parent report pending, so the framework schedules
        // a pass that reaches the children.
        if (secondDropDown.hasPendingBindings()) {
            return true;
        }
        if (firstDropDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner so both included bindings share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        secondDropDown.setLifecycleOwner(lifecycleOwner);
        firstDropDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 routes to the first drop-down and 1 to the second; any other id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 : {
                DropDownLayoutBinding changedBinding = (DropDownLayoutBinding) object;
                return onChangeFirstDropDown(fieldId);
            }
            case 1 :
                return onChangeSecondDropDown((DropDownLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFirstDropDown(int fieldId) {
        // Only field id 0, the runtime's id for a change to the whole object, counts; for example,
        // fieldId 0 on local field 0 sets bit 0x1 and returns true, and any other fieldId leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondDropDown(DropDownLayoutBinding SecondDropDown, int fieldId) {
        // Same rule as for the first drop-down, but setting bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the parent flags first; executeBindingsOn then runs each child's own pending
        // bindings, second before first, in the same order as invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
            executeBindingsOn(secondDropDown);
            executeBindingsOn(firstDropDown);
    }
}
