/*
 * Binds a value item card layout, turning the compatPadding and compact settings into the card's
 * compat padding and corner radius. The setters for those two settings set bit 0x2 or 0x4 in
 * mDirtyFlags under the lock and schedule a rebind. executeBindings takes the bits and writes only
 * the properties they select, with 0x8 selecting both. The details-visible value is stored without
 * setting a bit, since no step here reads it.
 */
package es.zenritec.core.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.R;

public class ItemValueCtaLayoutBindingImpl extends ItemValueCtaLayoutBinding {

    /**
     * Ids fill slots 2 to 12. Slots 0 (the card) and 1 (a LinearLayout) are found without entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.lin_container_content, 3);
        sViewsWithIds.put(R.id.fourth_image, 4);
        sViewsWithIds.put(R.id.item_image_right_alt, 5);
        sViewsWithIds.put(R.id.item_divider, 6);
        sViewsWithIds.put(R.id.item_label, 7);
        sViewsWithIds.put(R.id.item_image_right, 8);
        sViewsWithIds.put(R.id.item_value_cta_layout_text_view_9, 9);
        sViewsWithIds.put(R.id.item_value_cta_layout_text_view_10, 10);
        sViewsWithIds.put(R.id.item_value_cta_layout_text_view_11, 11);
        sViewsWithIds.put(R.id.item_value_cta_layout_view_12, 12);
    }

    public ItemValueCtaLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 slots, covering indices 0 to 12.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemValueCtaLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The text views from slots 11, 10 and 9 go to the three slots after the content
        // container. Six slots get null because this layout lacks those views, so those fields
        // stay null here.
        super(bindingComponent, root
            , (View) bindings[0]
            , null
            , null
            , (View) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , null
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , null
            , null
            , (TextView) bindings[7]
            , (View) bindings[6]
            , null
            );
        // Clears the tags of the two views found without id entries, once they have been captured.
        this.cardView.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Ensures that the first pass writes both card properties.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both the 0xa and 0xc masks, so no other bit is needed.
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
            // Only stores the value; no bit is set and no rebind is scheduled.
            this.mDetailsVisible = (Boolean) variable;
        }
        else if (18 == variableId) {
            setCompatPadding((Boolean) variable);
        }
        else {
            if (26 != variableId) {
                // Any id other than 13, 18 or 26 is reported as not held by this binding.
                return false;
            }
            setCompact((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setDetailsVisible(Boolean DetailsVisible) {
        this.mDetailsVisible = DetailsVisible;
    }
    @Override
    public final void setCompatPadding(Boolean CompatPadding) {
        this.mCompatPadding = CompatPadding;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass is sure to see it.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 18 changed.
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
            // Takes and clears the bits in one locked step, so a later setter call starts a fresh
            // set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean compatPadding = mCompatPadding;
        Boolean compact = mCompact;
        // Example: the first pass after construction has flags 0x8. 0x8 & 0xa is nonzero, a null
        // compatPadding unboxes to false, and compat padding is switched off.
        long compatPaddingDirty = dirtyFlags & 0xaL;
        boolean compatPaddingSafeUnbox;
        if (compatPaddingDirty != 0L) {
            compatPaddingSafeUnbox = ViewDataBinding.safeUnbox(compatPadding);
            if (compatPaddingDirty != 0L) {
                dirtyFlags |= compatPaddingSafeUnbox ? 0x80L : 0x40L;
            }
        } else {
            // Never applied, because the compat padding block checks the same mask.
            compatPaddingSafeUnbox = false;
        }
        // Example: setCompact(true) leaves flags 0x4. 0x4 & 0xc is nonzero, so the radius is
        // recomputed, while 0x4 & 0xa is zero, so compat padding is left as it is.
        long compactDirty = dirtyFlags & 0xcL;
        float cardRadius;
        if (compactDirty != 0L) {
            boolean compactSafeUnbox = ViewDataBinding.safeUnbox(compact);
            if (compactDirty != 0L) {
                dirtyFlags |= compactSafeUnbox ? 0x20L : 0x10L;
            }
            Resources cardViewResources;
            int dimenId;
            // True and false each pick a different dimension resource, read in pixels through the
            // card's resources.
            if (compactSafeUnbox) {
                cardViewResources = cardView.getResources();
                dimenId = 2131165348;
            } else {
                cardViewResources = cardView.getResources();
                dimenId = 2131166414;
            }
            cardRadius = cardViewResources.getDimension(dimenId);
        } else {
            // Never applied, because the radius block checks the same mask.
            cardRadius = 0.0F;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            ((MaterialCardView) this.cardView).setRadius(cardRadius);
        }
        // Writes the unboxed value, so a null setting turns compat padding off.
        if ((dirtyFlags & 0xaL) != 0L) {
            ((MaterialCardView) this.cardView).setUseCompatPadding(compatPaddingSafeUnbox);
        }
    }
}
