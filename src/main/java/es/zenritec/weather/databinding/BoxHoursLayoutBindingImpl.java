/*
 * Binds the hours box layout to its views. mapBindings turns the inflated tree into ten slots, and
 * the constructor passes the nested title, error and loading bindings, the tab layout, the list
 * and two buttons to the BoxHoursLayoutBinding base. A bit mask then tracks whether a rebind is
 * pending. invalidateAll sets this binding's own bit and invalidates the three nested bindings,
 * and hasPendingBindings checks the mask before each nested binding. executeBindings clears the
 * mask and runs the nested bindings. The layout declares no variables, so the mask is the only
 * state of its own.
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

public class BoxHoursLayoutBindingImpl extends BoxHoursLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the card root, 1 the inner ConstraintLayout that holds the included
        // layouts, 2 to 4 those included bindings, and 5 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The three includes sit inside slot 1 and go to slots 2, 3 and 4 in the order listed; the
        // constructor relies on this when it casts them to the title, error and loading bindings.
        sIncludes.setIncludes(1, 
            new String[] {"item_title_section_layout", "error_layout_holder", "loading_layout_holder"},
            new int[] {2, 3, 4},
            new int[] {es.zenritec.weather.R.layout.item_title_section_layout, es.zenritec.core.R.layout.error_layout_holder,
                es.zenritec.core.R.layout.loading_layout_holder});
        // Keys are view ids and values are slot indexes; slot 7 is filled by mapBindings but the
        // constructor never passes it on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(es.zenritec.weather.R.id.forecastTab, 5);
        sViewsWithIds.put(es.zenritec.weather.R.id.forecastRecyclerView, 6);
        sViewsWithIds.put(R.id.box_hours_layout_view_7, 7);
        sViewsWithIds.put(R.id.box_hours_layout_default_button_8, 8);
        sViewsWithIds.put(R.id.box_hours_layout_default_button_9, 9);
    }

    public BoxHoursLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks root and fills the ten-slot array from sIncludes and sViewsWithIds;
        // the private constructor then takes views out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BoxHoursLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (es.zenritec.core.databinding.ErrorLayoutHolderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (es.zenritec.core.presentation.tab.view.TabLayout) bindings[5]
            , (es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding) bindings[2]
            , (es.zenritec.core.databinding.LoadingLayoutHolderBinding) bindings[4]
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[8]
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[9]
            );
        // Registers each included binding as a child of this one; this has to happen before
        // invalidateAll below, which calls into all three.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.titleSectionLayout);
        setContainedBinding(this.loadingLayout);
        ((MaterialCardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Tags the root view with this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty at creation so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, which belongs to no nested binding; assignment replaces any
                // child bits, and each child is invalidated on its own just below.
                mDirtyFlags = 0x8L;
        }
        titleSectionLayout.invalidateAll();
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        // Schedules executeBindings for later rather than running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means this binding needs a
            // rebind; the nested bindings are asked only when the mask is clear.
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
        // The layout declares no variables, so true is returned for any id and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, then the same owner is passed down to each
        // nested binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleSectionLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one nested binding with its own dirty bit: 0 error, 1
        // loading, 2 title; any other id returns false, meaning no rebind.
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
        // Only a whole-binding change (BR._all) marks the parent dirty and returns true; changes
        // to single fields of the child return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets flag 0; for example, a mask of 0x8 becomes 0x9.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingLayout(int fieldId) {
        // Same rule as for the error layout, but it sets flag 1 (0x2L).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The binding argument is not read; only fieldId decides the result, which sets flag 2 (0x4L).
     */
    private boolean onChangeTitleSectionLayout(es.zenritec.weather.databinding.ItemTitleSectionLayoutBinding TitleSectionLayout, int fieldId) {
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
            // The mask is cleared before the children run, so a change that arrives while they run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so running the bindings means running the
        // three nested ones: title, then error, then loading.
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
