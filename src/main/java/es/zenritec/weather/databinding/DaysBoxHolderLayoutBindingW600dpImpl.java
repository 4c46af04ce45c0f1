/*
 * Holds the views of a screen layout whose inner container includes three child layouts (title
 * section, error, loading), plus a tab layout, a list and a button, and passes them to the base
 * class's fields. Construction finds the views, registers the three child bindings, tags the root
 * and marks everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then on the three children. mDirtyFlags is
 * read and written under a lock on this; executeBindings clears it and sets no view property
 * itself, only running the children's bindings.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.databinding.ErrorLayoutHolderBinding;
import es.zenritec.core.databinding.LoadingLayoutHolderBinding;
import es.zenritec.core.presentation.tab.view.TabLayout;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.weather.R;

public class DaysBoxHolderLayoutBindingW600dpImpl extends DaysBoxHolderLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the count given to mapBindings: slot 0 is the root, slot 1 the
        // container, slots 2 to 4 the includes and slots 5 to 9 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The view at slot 1 holds the three included layouts, stored in slots 2, 3 and 4 in the
        // order of the names and layout resources; the three arrays must stay aligned or a slot
        // gets a binding of the wrong type and the casts in the private constructor fail.
        sIncludes.setIncludes(1,
                new String[]{"item_title_section_layout", "error_layout_holder", "loading_layout_holder"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_title_section_layout, R.layout.error_layout_holder, R.layout.loading_layout_holder});
        // Each id maps to the slot that the private constructor casts; for example, the recycler
        // view id must stay at 7 because bindings[7] is cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.day_list_fragment_layout_tab_layout_2, 6);
        sViewsWithIds.put(R.id.days_box_holder_layout_recycler_view_6, 7);
        sViewsWithIds.put(R.id.days_box_holder_layout_view_7, 8);
        sViewsWithIds.put(R.id.days_box_holder_layout_default_button_8, 9);
    }

    public DaysBoxHolderLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DaysBoxHolderLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[7]
            , (TabLayout) bindings[6]
            , (ItemTitleSectionLayoutBinding) bindings[2]
            , (ErrorLayoutHolderBinding) bindings[3]
            , (LoadingLayoutHolderBinding) bindings[4]
            , (DefaultButton) bindings[9]
            );
        // Registering the children ties them to this binding, so a rebind a child asks for goes
        // through this binding.
        setContainedBinding(this.titleSectionLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Called last so that every child field used by invalidateAll is already set; it replaces
        // the all-ones initial value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 means a full refresh and replaces the
                // field bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        titleSectionLayout.invalidateAll();
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations before then lead to one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags; the first child with pending work returns
        // true, so false means all four are clean.
        if (titleSectionLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and value, stores nothing and always reports true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slots 0 and 1 go to the named handlers, and slot 2 is handled inline with bit 0x4;
        // in each case only field id 0 sets a bit, and any other slot or field returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleSection(fieldId);
            }
            case 1: {
                return onChangeErrorLayout(fieldId);
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeTitleSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSectionLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during the child
            // passes sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order title, error, loading.
        executeBindingsOn(titleSectionLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
