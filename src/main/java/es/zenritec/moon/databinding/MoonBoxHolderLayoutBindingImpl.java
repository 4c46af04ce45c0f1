/*
 * Binds the default-width holder layout. The constructor maps 11 view slots, two of them included
 * core bindings, then invalidates everything. Setters and callbacks from the included bindings set
 * bits in mDirtyFlags. executeBindings takes and clears those bits under the lock, reapplies the
 * margins to the inner ConstraintLayout only when a margin bit or the full-refresh bit is set, and
 * always runs both included bindings. invalidateAll and setLifecycleOwner forward to the included
 * bindings so they stay in step with this one.
 */
package es.zenritec.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.zenritec.moon.BR;
import es.zenritec.moon.R;

public class MoonBoxHolderLayoutBindingImpl extends MoonBoxHolderLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots. Slots 0 to 2 are the card and two nested layouts, slots 3 and 4 hold
        // the included bindings, and slots 5 to 10 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view at slot 2, and each named layout's binding is placed in
        // slots 3 and 4 in the order given.
        sIncludes.setIncludes(2, 
            new String[] {"error_layout_holder", "loading_layout_holder"},
            new int[] {3, 4},
            new int[] {es.zenritec.core.R.layout.error_layout_holder,
                es.zenritec.core.R.layout.loading_layout_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_5, 5);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_6, 6);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_7, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_9, 9);
        sViewsWithIds.put(R.id.forecast_list, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MoonBoxHolderLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoonBoxHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (es.zenritec.core.databinding.ErrorLayoutHolderBinding) bindings[3]
            , (es.zenritec.core.databinding.LoadingLayoutHolderBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Here the card is the root, in slot 0; its mapping tag is cleared like those of the other
        // held views.
        this.cardView.setTag(null);
        // Registers both included bindings as contained by this one.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the four mapped flags but inside the 0x1c mask in
                // executeBindings, so a full invalidate always reapplies the background. The
                // included bindings are invalidated separately.
                mDirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts here too, because executeBindings runs
        // them.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is errorLayout and 1 is loadingLayout. Returning true means the change
        // marked this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout(fieldId);
            case 1 :
                return onChangeLoadingLayout((es.zenritec.core.databinding.LoadingLayoutHolderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (_all) sets the bit; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadingLayout(es.zenritec.core.databinding.LoadingLayoutHolderBinding LoadingLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // A non-Integer value fails the cast.
        if (1 == variableId) {
            setHorizontalMargin((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setVerticalMargin((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setHorizontalMargin(@Nullable java.lang.Integer HorizontalMargin) {
        this.mHorizontalMargin = HorizontalMargin;
        // Set under the same lock executeBindings uses to read and clear, so a set racing with a
        // rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setVerticalMargin(@Nullable java.lang.Integer VerticalMargin) {
        this.mVerticalMargin = VerticalMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer horizontalMargin = mHorizontalMargin;
        java.lang.Integer verticalMargin = mVerticalMargin;
        int horizontalMarginInt = 0;
        int verticalMarginInt = 0;

        // The mask 0x1c covers horizontal (0x4), vertical (0x8) and full invalidate (0x10). After
        // only setHorizontalMargin the flags are 0x4, and 0x4 & 0x1c = 0x4, so both margins are
        // applied. After only an error-layout change the flags are 0x1 and the background is left
        // alone.
        if ((dirtyFlags & 0x1cL) != 0) {

                    // safeUnbox turns null into 0.
                    horizontalMarginInt = ViewDataBinding.safeUnbox(horizontalMargin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                    verticalMarginInt = ViewDataBinding.safeUnbox(verticalMargin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both margins are passed together even when only one changed.
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setViewBackground(this.mboundView1, verticalMarginInt, horizontalMarginInt);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): horizontalMargin
        flag 3 (0x8L): verticalMargin
    flag mapping end*/
}
