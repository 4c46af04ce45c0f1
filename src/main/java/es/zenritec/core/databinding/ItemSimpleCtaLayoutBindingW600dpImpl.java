/*
 * Binds the w600dp item card layout, which adds four dividers and a bottom space around the card.
 * Each of the three settings (details visible, compat padding, compact) goes through a setter that
 * sets its bit in mDirtyFlags and schedules a rebind. executeBindings then shows or hides the
 * dividers, sets the card radius and compat padding, and shows the bottom space only when compat
 * padding is on. Each group of views is written only when its own bit or the full-rebind bit 0x8
 * is set.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.R;

public class ItemSimpleCtaLayoutBindingW600dpImpl extends ItemSimpleCtaLayoutBinding {

    /**
     * Ids fill slots 8 to 20. Slots 0 to 7 have no entry: the root, the space, the card, a
     * LinearLayout and the top, side, middle and bottom dividers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits: 1 details visible, 2 compat padding, 4 compact, 8 full rebind
    public long mDirtyFlags = -1L;
    /**
     * This is the card whose radius and compat padding get bound, taken from slot 2. The base
     * cardView field holds the view with id container instead.
     */
    public final MaterialCardView materialCardView;

    static {
        sViewsWithIds.put(R.id.content_container, 8);
        sViewsWithIds.put(R.id.lin_container_content, 9);
        sViewsWithIds.put(R.id.item_image, 10);
        sViewsWithIds.put(R.id.item_image_right_alt, 11);
        sViewsWithIds.put(R.id.item_separator, 12);
        sViewsWithIds.put(R.id.item_divider, 13);
        sViewsWithIds.put(R.id.item_label, 14);
        sViewsWithIds.put(R.id.item_image_right, 15);
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.item_arrow, 17);
        sViewsWithIds.put(R.id.item_title, 18);
        sViewsWithIds.put(R.id.item_description, 19);
        sViewsWithIds.put(R.id.item_cta_layout_view_6, 20);
    }

    public ItemSimpleCtaLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        // 21 slots, covering indices 0 to 20.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ItemSimpleCtaLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Every base slot gets a view here, so none of the base fields is null in this layout.
        super(bindingComponent, root
            , (View) bindings[16]
            , (View) bindings[7]
            , (View) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[19]
            , (LottieAnimationView) bindings[17]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (View) bindings[12]
            , (View) bindings[4]
            , (TextView) bindings[14]
            , (View) bindings[13]
            , (Space) bindings[1]
            );
        // Clears the tags of all eight views found without id entries, once they have been
        // captured.
        this.bottomDivider.setTag(null);
        this.middleDivider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned before invalidateAll, so the field is set before the scheduled rebind calls
        // setRadius on it.
        this.materialCardView = (MaterialCardView) bindings[2];
        this.materialCardView.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.sideDivider.setTag(null);
        this.topDivider.setTag(null);
        this.bottomSpace.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0x9, 0xa and 0xc masks, so the first pass writes the dividers,
                // the card and the space.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // 13: details visible, 18: compat padding, 26: compact
        if (13 == variableId) {
            // Unlike the other card bindings, id 13 goes through the setter here, so it sets bit
            // 0x1 and rebinds.
            setDetailsVisible((Boolean) variable);
        }
        else if (18 == variableId) {
            setCompatPadding((Boolean) variable);
        }
        else {
            if (26 != variableId) {
                return false;
            }
            setCompact((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setDetailsVisible(Boolean DetailsVisible) {
        this.mDetailsVisible = DetailsVisible;
        synchronized(this) {
            // Bit 0x1 selects the divider block in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 13 changed.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setCompatPadding(Boolean CompatPadding) {
        this.mCompatPadding = CompatPadding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setCompact(Boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The settings are read after the lock is released. A value set after the bits were taken
        // is applied by the rebind its own setter schedules.
        Boolean detailsVisible = mDetailsVisible;
        Boolean compatPadding = mCompatPadding;
        Boolean compact = mCompact;
        // 0x9 is details visible (0x1) plus full rebind (0x8).
        long detailsVisibleDirty = dirtyFlags & 0x9L;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int spaceVisibility = 8;
        boolean compatPaddingSafeUnbox = false;
        int dividerVisibility;
        if (detailsVisibleDirty != 0L) {
            boolean detailsVisibleSafeUnbox = ViewDataBinding.safeUnbox(detailsVisible);
            if (detailsVisibleDirty != 0L) {
                dirtyFlags |= detailsVisibleSafeUnbox ? 0x80L : 0x40L;
            }
            // Null or false hides all four dividers; true shows them. Example:
            // setDetailsVisible(false) leaves flags 0x1. 0x1 & 0x9 is nonzero, so every divider
            // becomes GONE, while 0x1 & 0xa and 0x1 & 0xc are zero, so the card and the space are
            // left alone.
            if (!detailsVisibleSafeUnbox) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
        } else {
            // Never applied, because the divider block checks the same mask.
            dividerVisibility = 0;
        }
        long compatPaddingDirty = dirtyFlags & 0xaL;
        if (compatPaddingDirty != 0L) {
            compatPaddingSafeUnbox = ViewDataBinding.safeUnbox(compatPadding);
            if (compatPaddingDirty != 0L) {
                dirtyFlags |= compatPaddingSafeUnbox ? 0x200L : 0x100L;
            }
            // The space is shown only when compat padding is true; null or false keeps it GONE.
            if (compatPaddingSafeUnbox) {
                spaceVisibility = 0;
            }
        } else {
            // Never applied, because the space block checks the same mask.
            spaceVisibility = 0;
        }
        long compactDirty = dirtyFlags & 0xcL;
        float cardRadius;
        if (compactDirty != 0L) {
            boolean compactSafeUnbox = ViewDataBinding.safeUnbox(compact);
            if (compactDirty != 0L) {
                dirtyFlags |= compactSafeUnbox ? 0x20L : 0x10L;
            }
            // True and false each select a different dimension resource, read in pixels from the
            // card's resources.
            cardRadius = materialCardView.getResources().getDimension(compactSafeUnbox ? 2131165348 : 2131166414);
        } else {
            cardRadius = 0.0F;
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            this.bottomDivider.setVisibility(dividerVisibility);
            this.middleDivider.setVisibility(dividerVisibility);
            this.sideDivider.setVisibility(dividerVisibility);
            this.topDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.materialCardView.setRadius(cardRadius);
        }
        // Compat padding and the space's visibility are written together, since both derive from
        // the 0x2 or 0x8 bit.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.materialCardView.setUseCompatPadding(compatPaddingSafeUnbox);
            this.bottomSpace.setVisibility(spaceVisibility);
        }
    }
}
