/*
 * Binds two nullable Boolean flags, highlighted and selected, onto the outer MaterialCardView of
 * an item. Highlighted picks the card's margins and selected picks its corner radius, each from
 * one of two dimension resources. Each setter stores its value, sets a dirty bit, notifies
 * listeners and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, then applies only the properties whose bits were set. The constructor maps the
 * inflated views into an array, hands the named children to the parent class and calls
 * invalidateAll so that the first pass applies both properties.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import es.zenritec.core.R;

public class ItemLevelCtaLayoutBindingImpl extends ItemLevelCtaLayoutBinding  {

    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 has no entry here and is
     * read as the card in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.item_level_cta_layout_view_2, 2);
        sViewsWithIds.put(R.id.deportes_azul_icon, 3);
        sViewsWithIds.put(R.id.deportes_azul_win_trophy_level3, 4);
        sViewsWithIds.put(R.id.deportes_azul_subtitle, 5);
        sViewsWithIds.put(R.id.cta, 6);
        sViewsWithIds.put(R.id.item_level_cta_layout_view_7, 7);
    }
    /**
     * The outer card; executeBindings sets both its margins and its corner radius.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Builds an array of 8 slots, one more than the highest slot index (7) in sViewsWithIds,
     * before delegating.
     */
    public ItemLevelCtaLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Passes null as the last view argument, in the place where the other variant of this binding
     * passes its Space.
     */
    private ItemLevelCtaLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , null
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that the binding can be found from the view.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first pass binds both the margins and the radius.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. 0x4 falls inside both masks checked in
     * executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so both properties are
     * reapplied.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters use, and reports true while any bit from a setter or
     * from invalidateAll is still waiting for a pass.
     */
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
     * Routes a value by id to its setter. A value of the wrong type fails with ClassCastException,
     * and an unknown id returns false without touching state.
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
     * Stores the value, sets bit 0x1, notifies id 18, then schedules a pass. The bit is set before
     * requestRebind so that the scheduled pass sees the change.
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
     * Follows the same order as setHighlighted, using bit 0x2 and id 26; only the corner radius
     * depends on this bit.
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
     * No observable fields are watched, so a field change never leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, then reads both values outside it. Example:
     * after only setHighlighted(true), the flags are 0x1. 0x1 & 0x5 is non-zero, so margins are
     * computed and applied, while 0x1 & 0x6 is zero, so setRadius is skipped.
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
        float mboundView0getResourcesGetDimension = 0f;
        if ((dirtyFlags & 0x5L) != 0) {
                boolean highlightedJavaLangBooleanFalse = false;
                // safeUnbox turns a null Boolean into false, so an unset flag takes the second
                // dimension.
                highlightedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Highlighted);
                if((dirtyFlags & 0x5L) != 0) {
                    if(highlightedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // margin around the card depends on the highlighted state
                mboundView0getResourcesGetDimension = ((highlightedJavaLangBooleanFalse) ? (mboundView0.getResources().getDimension(2131165361)) : (mboundView0.getResources().getDimension(2131166414)));
        }
        // Entered for the selected bit 0x2 or the full-rebind bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean selectedJavaLangBooleanFalse = false;
                selectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(Selected);
                if((dirtyFlags & 0x6L) != 0) {
                    if(selectedJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // corner radius of the card depends on the selected state
                cardCornerRadius = ((selectedJavaLangBooleanFalse) ? (mboundView0.getResources().getDimension(2131165348)) : (mboundView0.getResources().getDimension(2131166414)));
        }
        // Uses the same mask as the radius computation above, so the value passed is never the 0f
        // default.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setRadius(cardCornerRadius);
        }
        // getDimension returns pixels, so setMargins receives a pixel value for the card.
        if ((dirtyFlags & 0x5L) != 0) {
            es.zenritec.core.presentation.extensions.BindingExtensionKt.setMargins(this.mboundView0, mboundView0getResourcesGetDimension);
        }
    }
    // dirty bits: 0x1 highlighted, 0x2 selected, 0x4 rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
