/*
 * Binds a variant of the tide box layout, keeping the same child-binding structure as the other
 * tide box binding but with ten slots. Here the root at slot 0 is a plain layout and the card sits
 * at slot 5. The constructor registers the error and loading holders as contained bindings, clears
 * the tags on slots 0 and 1 and requests a first bind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, and child changes set bits
 * 0 and 1 of the dirty word.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.view.customview.DefaultIconButton;

public class TideBoxHolderLayoutBindingW600dpImpl extends TideBoxHolderLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots. The layout at slot 1 holds the two includes, whose child bindings go to slots
        // 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"error_layout_holder", "loading_layout_holder"},
            new int[] {3, 4},
            new int[] {R.layout.error_layout_holder, R.layout.loading_layout_holder});
        // Compared with the nine-slot table, an extra card id takes slot 5 and each later view
        // moves up one slot, to 6 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tide_box_holder_layout_view_2, 2);
        sViewsWithIds.put(R.id.tide_box_holder_layout_material_card_view_5, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tide_box_holder_layout_recycler_view_6, 7);
        sViewsWithIds.put(R.id.tide_box_holder_layout_constraint_layout_7, 8);
        sViewsWithIds.put(R.id.tide_box_holder_layout_default_icon_button_8, 9);
   }

    /**
     * All bits start set, so the binding reads as pending before invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TideBoxHolderLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        // The slot count here must be 10 to match the shifted table; a smaller count would leave
        // slot 9 out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TideBoxHolderLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments in order: card at slot 5, layout at 8, view at 2, error child at 3, loading
        // child at 4, icon button at 9 and recycler at 7.
        super(bindingComponent, root,
                (MaterialCardView) bindings[5],
                (ConstraintLayout) bindings[8],
                (View) bindings[2],
                (ErrorLayoutHolderBinding) bindings[3],
                (LoadingLayoutHolderBinding) bindings[4],
                (DefaultIconButton) bindings[9],
                (RecyclerView) bindings[7]);
        // Makes this binding the container of each child; unlike the nine-slot variant, the card's
        // tag is not cleared, because the card is not the root.
        this.setContainedBinding(this.errorLayout);
        this.setContainedBinding(this.loadingLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writes only bit 2 (value 4); the child callbacks own bits 0 and 1.
                mDirtyFlags = 4L;
        }
        // Invalidates both children as well, so a single call forces a full pass.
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
        // Returns true if this binding or either child has pending work.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both children after the parent stores it.
        super.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the child's slot: 0 is the error holder, 1 the loading holder, and any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                ErrorLayoutHolderBinding changedErrorLayout = (ErrorLayoutHolderBinding) object;
                return onChangeErrorLayout(fieldId);
            case 1 :
                return onChangeLoadingLayout((LoadingLayoutHolderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeErrorLayout(int fieldId) {
        // Only fieldId 0 marks the error child dirty, by ORing 0x1 into the flags; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLayout(LoadingLayoutHolderBinding LoadingLayout, int fieldId) {
        // Only fieldId 0 marks the loading child dirty, setting bit 1 (0x2).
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children after clearing this binding's flag, so a single executeBindings
        // refreshes the whole card.
        executeBindingsOn(errorLayout);
        executeBindingsOn(loadingLayout);
    }
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): loadingLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
