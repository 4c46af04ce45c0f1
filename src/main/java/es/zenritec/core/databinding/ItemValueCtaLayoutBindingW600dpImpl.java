/*
 * Binds three nullable Boolean variables to a card layout: one drives the visibility of four
 * header views, one the footer space and the card's compat padding, and one the card's corner
 * radius. Each setter stores its value, sets one dirty bit under the object's lock and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only the views whose
 * input changed. invalidateAll sets bit 8, which lies in all three masks (9, 0xa, 0xc), so the
 * pass after construction applies every view.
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

import com.google.android.material.card.MaterialCardView;
import es.zenritec.core.R;

public class ItemValueCtaLayoutBindingW600dpImpl extends ItemValueCtaLayoutBinding {
    /**
     * Slots 8 to 20 are found by these view ids; slots 0 to 7 are not in the map and include the
     * root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits: 1 header, 2 footer, 4 compact mode, 8 everything; the constructor's
     * invalidateAll replaces the starting -1 with 8.
     */
    public long dirtyFlags = -1L;
    public final MaterialCardView cardView;

    static {
        viewIdMap.put(R.id.content_container, 8);
        viewIdMap.put(R.id.lin_container_content, 9);
        viewIdMap.put(R.id.fourth_image, 10);
        viewIdMap.put(R.id.item_image_right_alt, 11);
        viewIdMap.put(R.id.item_separator, 12);
        viewIdMap.put(R.id.item_divider, 13);
        viewIdMap.put(R.id.item_label, 14);
        viewIdMap.put(R.id.item_image_right, 15);
        viewIdMap.put(R.id.container, 16);
        viewIdMap.put(R.id.item_value_cta_layout_text_view_9, 17);
        viewIdMap.put(R.id.item_value_cta_layout_text_view_10, 18);
        viewIdMap.put(R.id.item_value_cta_layout_text_view_11, 19);
        viewIdMap.put(R.id.item_value_cta_layout_view_12, 20);
    }

    public ItemValueCtaLayoutBindingW600dpImpl(View view, DataBindingComponent dataBindingComponent) {
        // 21 is the array length, one more than the highest slot in viewIdMap.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, null, viewIdMap));
    }

    private ItemValueCtaLayoutBindingW600dpImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Each cast requires the layout to put that view type at that slot; a mismatch throws
        // ClassCastException while the binding is built.
        super(dataBindingComponent, view, (View) bindings[16], (View) bindings[7], (View) bindings[6], (View) bindings[8],
                (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[17],
                (ConstraintLayout) bindings[9], (View) bindings[5], (ImageView) bindings[10], (ImageView) bindings[15],
                (ImageView) bindings[11], (View) bindings[12], (View) bindings[4], (TextView) bindings[14],
                (View) bindings[13], (Space) bindings[1]);
        ImageView imageView = (ImageView) bindings[20];
        this.headerView.setTag(null);
        this.headerDivider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.headerBackground.setTag(null);
        this.headerSeparator.setTag(null);
        this.footerSpace.setTag(null);
        setRootTag(view);
        // Comes last because the pass it schedules reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public final void setHeaderVisible(Boolean headerVisible) {
        this.headerVisible = headerVisible;
        synchronized (this) {
            // Bit 1 is picked up by the header mask 9 in executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setFooterVisible(Boolean footerVisible) {
        this.footerVisible = footerVisible;
        synchronized (this) {
            // Bit 2 is picked up by the footer mask 0xa.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public final void setCompactMode(Boolean compactMode) {
        this.compactMode = compactMode;
        synchronized (this) {
            // Bit 4 is picked up by the radius mask 0xc.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setter running during this pass leaves its bit
        // for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean headerVisible = this.headerVisible;
        Boolean footerVisible = this.footerVisible;
        Boolean compactMode = this.compactMode;
        long headerDirty = dirtyFlags & 9L;
        // 8 is GONE and 0 is VISIBLE, so a false or null footerVisible keeps the footer space
        // hidden.
        int footerVisibility = 8;
        boolean useCompatPadding = false;
        int headerVisibility;
        if (headerDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset header hides all four header
            // views.
            boolean showHeader = ViewDataBinding.safeUnbox(headerVisible);
            if (headerDirty != 0L) {
                dirtyFlags |= showHeader ? 128L : 64L;
            }
            headerVisibility = showHeader ? 0 : 8;
        } else {
            headerVisibility = 0;
        }
        // Example: after only setFooterVisible(true) the bits are 2; 2 & 9 is 0, so the header is
        // skipped, 2 & 0xa is 2, so useCompatPadding becomes true and footerVisibility 0, and 2 &
        // 0xc is 0, so the radius is left alone.
        long footerDirty = dirtyFlags & 0xaL;
        if (footerDirty != 0L) {
            useCompatPadding = ViewDataBinding.safeUnbox(footerVisible);
            if (footerDirty != 0L) {
                dirtyFlags |= useCompatPadding ? 512L : 256L;
            }
            if (useCompatPadding) {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
        }
        long compactDirty = dirtyFlags & 0xcL;
        float radius;
        if (compactDirty != 0L) {
            boolean compact = ViewDataBinding.safeUnbox(compactMode);
            if (compactDirty != 0L) {
                dirtyFlags |= compact ? 32L : 16L;
            }
            // Picks one of two dimension resources by compact mode; getDimension returns the size
            // in pixels.
            radius = this.cardView.getResources().getDimension(compact ? 2131165348 : 2131166414);
        } else {
            radius = 0.0f;
        }
        if ((dirtyFlags & 9L) != 0L) {
            this.headerView.setVisibility(headerVisibility);
            this.headerDivider.setVisibility(headerVisibility);
            this.headerBackground.setVisibility(headerVisibility);
            this.headerSeparator.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.cardView.setRadius(radius);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // One flag drives both, so showing the footer also turns on the card's compat padding.
            this.cardView.setUseCompatPadding(useCompatPadding);
            this.footerSpace.setVisibility(footerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the one bit inside all three masks, so the next pass rewrites header, footer
            // and card together.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // An unknown id returns false and changes nothing; a non-Boolean value for a known id
        // throws ClassCastException.
        if (13 == i) {
            setHeaderVisible((Boolean) obj);
        } else if (18 == i) {
            setFooterVisible((Boolean) obj);
        } else if (26 != i) {
            return false;
        } else {
            setCompactMode((Boolean) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
