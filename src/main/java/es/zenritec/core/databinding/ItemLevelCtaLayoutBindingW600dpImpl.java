/*
 * A variant of the item binding whose layout adds a root ConstraintLayout and a Space around the
 * MaterialCardView. Highlighted sets the root's margins and shows or hides the space; selected
 * sets the card's corner radius. Each setter marks a dirty bit and requests a rebind, and
 * executeBindings takes the bits under the lock and applies only the affected properties. The
 * constructor calls invalidateAll so that the first pass sets all three.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import es.zenritec.core.R;

public class ItemLevelCtaLayoutBindingW600dpImpl extends ItemLevelCtaLayoutBinding  {

    /**
     * Id slots start at 3 because slots 0 to 2 hold the root layout, the space and the card, none
     * of which has an entry in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.item_level_cta_layout_view_2, 4);
        sViewsWithIds.put(R.id.deportes_azul_icon, 5);
        sViewsWithIds.put(R.id.deportes_azul_win_trophy_level3, 6);
        sViewsWithIds.put(R.id.deportes_azul_subtitle, 7);
        sViewsWithIds.put(R.id.cta, 8);
        sViewsWithIds.put(R.id.item_level_cta_layout_view_7, 9);
    }
    /**
     * The root layout; the highlighted margins are applied to it rather than to the card.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card held in slot 2; only its corner radius is bound.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView1;

    /**
     * Builds 10 slots, for indices 0 to 9, where 9 is the highest mapped slot.
     */
    public ItemLevelCtaLayoutBindingW600dpImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Hands the Space from slot 1 to the parent as its last view; the constructor later reads it
     * back through the inherited space field.
     */
    private ItemLevelCtaLayoutBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mboundView1.setTag(null);
        // Clears the space's tag through the field that the parent constructor filled from slot 1.
        this.space.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer with 0x4, so the first pass applies the margins, the
        // space visibility and the radius.
        invalidateAll();
    }

    /**
     * 0x4 meets both masks, 0x5 and 0x6, so every bound property is reapplied.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
     * Routes id 18 to setHighlighted and id 26 to setSelected; any other id returns false, and a
     * value of the wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setHighlighted((Boolean) variable);
        }
        else if (26 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which drives both the root margins and the space visibility.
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
    /**
     * Sets bit 0x2, which drives only the card radius.
     */
    @Override
    public final void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * No observable fields are watched, so no field change leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: if setHighlighted(null) and setSelected(true) both run after construction with no
     * pass in between, the flags are 0x4 | 0x1 | 0x2 = 0x7. Null unboxes to false, so the space
     * becomes GONE and the second margin dimension is used, while the radius takes the first
     * dimension.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Highlighted = this.highlighted;
        java.lang.Boolean Selected = this.selected;
        float cardCornerRadius = 0f;
        int spaceAndroidVisibilityVisibleGone = 0;
        float mboundView0getResourcesGetDimension = 0f;
        if ((dirtyFlags & 0x5L) != 0) {
                boolean highlightedJavaLangBooleanFalse = false;
                highlightedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Highlighted);
                if((dirtyFlags & 0x5L) != 0) {
                    if(highlightedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x110L;
                    }
                    else {
                            dirtyFlags |= 0x88L;
                    }
                }

                // the space is only shown while highlighted
                spaceAndroidVisibilityVisibleGone = ((highlightedJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Chooses between the same two dimension resource ids that the other variant uses
                // for its card margins.
                mboundView0getResourcesGetDimension = ((highlightedJavaLangBooleanFalse) ? (mboundView0.getResources().getDimension(2131165361)) : (mboundView0.getResources().getDimension(2131166414)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                boolean selectedJavaLangBooleanFalse = false;
                // A null selected value unboxes to false and picks the second dimension.
                selectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // The unselected radius reads the same dimension resource id as the unhighlighted
                // margin.
                cardCornerRadius = ((selectedJavaLangBooleanFalse) ? (mboundView1.getResources().getDimension(2131165348)) : (mboundView1.getResources().getDimension(2131166414)));
        }
        // Margins and space visibility share mask 0x5, so they always change together.
        if ((dirtyFlags & 0x5L) != 0) {
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setMargins(this.mboundView0, mboundView0getResourcesGetDimension);
            this.space.setVisibility(spaceAndroidVisibilityVisibleGone);
        }
        // Skipped when only the highlighted bit was set.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setRadius(cardCornerRadius);
        }
    }
    // dirty bits: 0x1 highlighted, 0x2 selected, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
