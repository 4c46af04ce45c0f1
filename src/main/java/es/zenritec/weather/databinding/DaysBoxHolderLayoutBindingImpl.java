/*
 * Binds the days box layout to its views. mapBindings turns the inflated tree into nine slots, and
 * the constructor passes the list, the tab layout, the nested title, error and loading bindings
 * and one button to the DaysBoxHolderLayoutBinding base. A bit mask tracks pending rebinds.
 * invalidateAll sets this binding's own bit and invalidates each nested binding, and
 * hasPendingBindings checks the mask before the children. executeBindings clears the mask and runs
 * the nested bindings. Here flags 0, 1 and 2 belong to the title, error and loading bindings.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.weather.BR;
import es.zenritec.weather.R;

public class DaysBoxHolderLayoutBindingImpl extends DaysBoxHolderLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the card root, 1 the inner ConstraintLayout, 2 to 4 the included
        // bindings, and 5 to 8 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit inside slot 1 and go to slots 2, 3 and 4 in the order listed, matching
        // the title, error and loading casts below.
        sIncludes.setIncludes(1, 
            new String[] {"item_title_section_layout", "error_layout_holder", "loading_layout_holder"},
            new int[] {2, 3, 4},
            new int[] {es.zenritec.weather.R.layout.item_title_section_layout, es.zenritec.core.R.layout.error_layout_holder,
                es.zenritec.core.R.layout.loading_layout_holder});
        // Keys are view ids and values are slot indexes; slot 7 is filled but never passed to the
        // base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_list_fragment_layout_tab_layout_2, 5);
        sViewsWithIds.put(R.id.days_box_holder_layout_recycler_view_6, 6);
        sViewsWithIds.put(R.id.days_box_holder_layout_view_7, 7);
        sViewsWithIds.put(R.id.days_box_holder_layout_default_button_8, 8);
    }

    public DaysBoxHolderLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills the nine-slot array from sIncludes and sViewsWithIds; the private
        // constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DaysBoxHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (es.zenritec.core.presentation.tab.view.TabLayout) bindings[5]
            , (es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding) bindings[2]
            , (es.zenritec.core.databinding.ErrorLayoutHolderBinding) bindings[3]
            , (es.zenritec.core.databinding.LoadingLayoutHolderBinding) bindings[4]
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[8]
            );
        // Registers each included binding as a child before invalidateAll, which calls into all
        // three.
        setContainedBinding(this.titleSectionLayout);
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        ((MaterialCardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so that the binding can be retrieved from the view.
        setRootTag(root);
        // Starts dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8L), which belongs to no child; the child bits are replaced
                // because each child is invalidated right after.
                mDirtyFlags = 0x8L;
        }
        titleSectionLayout.invalidateAll();
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the all-ones starting value, returns true before any
            // nested binding is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and ignores the value; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is stored by the base class, then passed to each nested binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleSectionLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local id 0 is the title, 1 the error and 2 the loading binding; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSectionLayout(fieldId);
            case 1 :
                return onChangeErrorLayout(fieldId);
            case 2 :
                return onChangeLoadingLayout((es.zenritec.core.databinding.LoadingLayoutHolderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleSectionLayout(int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0; for example, a mask of 0 becomes 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorLayout(int fieldId) {
        // Same rule as for the title, setting flag 1 (0x2L).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The binding parameter is unused; BR._all sets flag 2 (0x4L).
     */
    private boolean onChangeLoadingLayout(es.zenritec.core.databinding.LoadingLayoutHolderBinding LoadingLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change raised meanwhile leaves a fresh bit
            // set.
            mDirtyFlags = 0;
        }
        // No expressions of its own; only the nested bindings run, in title, error, loading order.
        executeBindingsOn(titleSectionLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleSectionLayout
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): loadingLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
