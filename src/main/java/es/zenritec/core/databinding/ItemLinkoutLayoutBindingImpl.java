/*
 * Binds the nullable highlighted flag of an item to the margins of its MaterialCardView, choosing
 * one of two dimension resources. setHighlighted stores the value, sets dirty bit 0x1 and requests
 * a rebind. executeBindings takes and clears the bits under the lock and applies the margins when
 * bit 0x1 or the full-rebind bit 0x2 is set. The constructor maps the views by id, passes the
 * children to the base class and forces a first full pass.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import es.zenritec.core.R;

public class ItemLinkoutLayoutBindingImpl extends ItemLinkoutLayoutBinding  {

    /**
     * Slot 0 has no id entry here and holds the card read in the constructor; container at slot 1
     * becomes rootLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.icon_view, 2);
        sViewsWithIds.put(R.id.subtitle_view, 3);
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.item_linkout_layout_view_5, 5);
    }
    /**
     * The card taken from slot 0; its margins follow the highlighted flag.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;

    /**
     * Builds 6 slots, one past the highest mapped slot, 5.
     */
    public ItemLinkoutLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    /**
     * The base order is icon, title, subtitle, layout, component. So slot 4 (title_view) goes to
     * titleView and slot 3 (subtitle_view) goes to subtitleView.
     */
    private ItemLinkoutLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindingComponent
            );
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with 0x2, so the margins are applied on the first
        // pass.
        invalidateAll();
    }

    /**
     * 0x2 falls inside the 0x3 mask, so the margins are recomputed from the current flag.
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
     * Only id 18 is accepted; any other id returns false and leaves state unchanged.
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
     * Sets the bit before requestRebind so that the scheduled pass sees it.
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
     * Example: setHighlighted(true) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero. The first
     * dimension is therefore read from the card's resources and passed to setMargins.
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
                // A null flag unboxes to false and selects the second dimension.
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
        // Uses the same mask as the computation above, so the value passed is never the 0f
        // default.
        if ((dirtyFlags & 0x3L) != 0) {
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setMargins(this.mboundView1, mboundView1getResourcesGetDimension);
        }
    }
    // dirty bits: 0x1 highlighted, 0x2 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
