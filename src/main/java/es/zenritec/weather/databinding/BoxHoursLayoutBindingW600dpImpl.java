/*
 * Binds the wide-screen variant of the hours box layout. mapBindings turns the inflated tree into
 * eleven slots, and the constructor passes the nested title, error and loading bindings, the tab
 * layout, the list and two buttons to the BoxHoursLayoutBinding base. A bit mask tracks pending
 * rebinds. invalidateAll sets this binding's own bit and invalidates the three nested bindings,
 * and hasPendingBindings checks the mask before each nested binding. executeBindings clears the
 * mask and then runs the nested bindings. The layout declares no variables, so the mask is its
 * only state of its own.
 */
package es.zenritec.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.zenritec.weather.BR;
import es.zenritec.weather.R;

public class BoxHoursLayoutBindingW600dpImpl extends BoxHoursLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are ConstraintLayouts, 2 to 4 the included bindings, and 5 to 10
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The three includes sit inside slot 1 and go to slots 2, 3 and 4 in the order listed,
        // matching the title, error and loading casts in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"item_title_section_layout", "error_layout_holder", "loading_layout_holder"},
            new int[] {2, 3, 4},
            new int[] {es.zenritec.weather.R.layout.item_title_section_layout, es.zenritec.core.R.layout.error_layout_holder,
                es.zenritec.core.R.layout.loading_layout_holder});
        // Keys are view ids and values are slot indexes; slots 5 and 8 are filled but never passed
        // to the base class, so the tab is slot 6, the list slot 7 and the buttons slots 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(es.zenritec.weather.R.id.linearLayout6, 5);
        sViewsWithIds.put(es.zenritec.weather.R.id.forecastTab, 6);
        sViewsWithIds.put(es.zenritec.weather.R.id.forecastRecyclerView, 7);
        sViewsWithIds.put(R.id.box_hours_layout_view_7, 8);
        sViewsWithIds.put(R.id.box_hours_layout_default_button_8, 9);
        sViewsWithIds.put(R.id.box_hours_layout_default_button_9, 10);
    }

    public BoxHoursLayoutBindingW600dpImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills the eleven-slot array from the two tables above; the
        // private constructor then reads views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BoxHoursLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (es.zenritec.core.databinding.ErrorLayoutHolderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (es.zenritec.core.presentation.tab.view.TabLayout) bindings[6]
            , (es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding) bindings[2]
            , (es.zenritec.core.databinding.LoadingLayoutHolderBinding) bindings[4]
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[9]
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[10]
            );
        // Registers each included binding as a child; this must happen before invalidateAll, which
        // calls into all three.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.titleSectionLayout);
        setContainedBinding(this.loadingLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so that it can be found from the view later.
        setRootTag(root);
        // Starts fully dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8L), which belongs to no child; any child bits are replaced
                // because each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        titleSectionLayout.invalidateAll();
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask, including the all-ones starting value, is enough; the nested
            // bindings are checked only when it is zero.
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
        // Returns true for any id and ignores the value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // After the base class stores the owner, the same owner goes to each nested binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleSectionLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to nested bindings: 0 error, 1 loading, 2 title; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout(fieldId);
            case 1 :
                return onChangeLoadingLayout(fieldId);
            case 2 :
                return onChangeTitleSectionLayout((es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(int fieldId) {
        // Only BR._all marks the parent dirty; for example, a mask of 0x8 becomes 0x9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(int fieldId) {
        // Same rule as for the error layout, setting flag 1 (0x2L) instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleSectionLayout(es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding TitleSectionLayout, int fieldId) {
        // The binding parameter is not used; a whole-binding change sets flag 2 (0x4L).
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
            // Cleared first, so a change raised while the children run leaves a new bit set.
            mDirtyFlags = 0;
        }
        // No expressions of its own; only the three nested bindings run, in title, error, loading
        // order.
        executeBindingsOn(titleSectionLayout);
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): titleSectionLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
