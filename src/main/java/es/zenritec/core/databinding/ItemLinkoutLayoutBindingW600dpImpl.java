/*
 * A variant of the item binding whose layout has an extra ConstraintLayout root around the card;
 * the highlighted flag still sets only the card's margins. setHighlighted sets bit 0x1 and
 * requests a rebind. executeBindings clears the bits under the lock and applies the chosen
 * dimension when bit 0x1 or 0x2 is set. The constructor clears the root's tag, keeps the card and
 * forces a first pass.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import es.zenritec.core.R;

public class ItemLinkoutLayoutBindingW600dpImpl extends ItemLinkoutLayoutBinding  {

    /**
     * Ids start at slot 2 because slot 0 is the root layout and slot 1 is the card, and neither is
     * mapped by id here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.subtitle_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.item_linkout_layout_view_5, 6);
    }
    /**
     * The card from slot 1; its margins follow the highlighted flag.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;

    /**
     * Builds 7 slots, one past the highest mapped slot, 6.
     */
    public ItemLinkoutLayoutBindingW600dpImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemLinkoutLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each child sits one slot higher than in the other variant: the title comes from slot 5,
        // the subtitle from slot 4 and the layout from slot 2.
        super(root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , bindingComponent
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root in slot 0 is only untagged above and has no field, so the card is the only view
        // bound here.
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, forcing the first margin pass.
        invalidateAll();
    }

    /**
     * 0x2 lies inside the 0x3 mask, so a full rebind recomputes the margins.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 18 is accepted; any other id returns false without changing state.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 before scheduling, so the pending pass applies the new margins.
     */
    @Override
    public final void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: setHighlighted(null) gives flags 0x1, which matches the 0x3 mask. safeUnbox turns
     * null into false, and the second dimension is applied as the card's margins.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Highlighted = this.highlighted;
        float mboundView1getResourcesGetDimension = 0f;
        if ((dirtyFlags & 0x3L) != 0) {
                boolean highlightedJavaLangBooleanFalse = false;
                highlightedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Highlighted);
                if((dirtyFlags & 0x3L) != 0) {
                    if(highlightedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // margin around the card depends on the highlighted state
                mboundView1getResourcesGetDimension = ((highlightedJavaLangBooleanFalse) ? (mboundView1.getResources().getDimension(2131165361)) : (mboundView1.getResources().getDimension(2131166414)));
        }
        // Uses the same mask as the computation above, so the default 0f is never passed.
        if ((dirtyFlags & 0x3L) != 0) {
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setMargins(this.mboundView1, mboundView1getResourcesGetDimension);
        }
    }
    // dirty bits: 0x1 highlighted, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
