/*
 * Binds the wide-screen holder layout, using the same dirty-flag scheme as the default
 * implementation with a different view tree. The tree has 12 slots, the root is a
 * ConstraintLayout, and the card comes from the id table at slot 5. Margin setters and
 * included-binding callbacks mark bits, and executeBindings clears them, reapplies the margins to
 * the inner ConstraintLayout when needed, then runs both included bindings.
 */
package es.zenritec.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import es.zenritec.moon.BR;
import es.zenritec.moon.R;

public class MoonBoxHolderLayoutBindingW600dpImpl extends MoonBoxHolderLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There is one more slot than the default layout because the card gets its own id entry.
        // Slots 0 to 2 are nested layouts, slots 3 and 4 are the includes, and slots 5 to 11 come
        // from the table.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The error and loading layouts are included inside the view at slot 2, and their bindings
        // fill slots 3 and 4 in that order.
        sIncludes.setIncludes(2, 
            new String[] {"error_layout_holder", "loading_layout_holder"},
            new int[] {3, 4},
            new int[] {es.zenritec.core.R.layout.error_layout_holder,
                es.zenritec.core.R.layout.loading_layout_holder});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moon_box_holder_layout_card_view, 5);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_5, 6);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_6, 7);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_7, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.moon_box_holder_layout_view_9, 10);
        sViewsWithIds.put(R.id.forecast_list, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MoonBoxHolderLayoutBindingW600dpImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MoonBoxHolderLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card is read from slot 5, separator from 9 and list from 11, not the default
        // layout's slots, since the ids here shift by one.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (es.zenritec.core.databinding.ErrorLayoutHolderBinding) bindings[3]
            , (es.zenritec.core.databinding.LoadingLayoutHolderBinding) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Links both included bindings to this one as contained bindings.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.loadingLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, which the 0x1c mask in executeBindings
                // picks up to reapply both margins.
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
        // The result is true while this binding or either included one still has work queued.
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
        // Index 0 routes to the error handler and index 1 to the loading handler; any other index
        // returns false.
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
            // Only _all counts as a change, setting bit 0x1, which triggers no margin work but
            // keeps a pass pending.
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
        // Ids 1 and 33 map to the two margins; anything else is refused with false.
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
        // Marks bit 0x4 under the lock before notifying and requesting a rebind, so the coming
        // pass sees it.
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
            // Reading and zeroing the flags in one locked block lets setters called during this
            // pass queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer horizontalMargin = mHorizontalMargin;
        java.lang.Integer verticalMargin = mVerticalMargin;
        int horizontalMarginInt = 0;
        int verticalMarginInt = 0;

        // The 0x1c test passes for a margin change or a full invalidate. After setVerticalMargin
        // alone the flags are 0x8, and 0x8 & 0x1c is nonzero, so the unset horizontal margin is
        // still read and passed as 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                    horizontalMarginInt = ViewDataBinding.safeUnbox(horizontalMargin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                    verticalMarginInt = ViewDataBinding.safeUnbox(verticalMargin);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Vertical and horizontal values go in together, whichever of them changed.
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setViewBackground(this.mboundView1, verticalMarginInt, horizontalMarginInt);
        }
        // The included bindings run even when no bit of this binding was set.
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
