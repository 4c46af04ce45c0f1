/*
 * Binds an item layout of seven MaterialCardViews, text views, image views and two inner
 * constraint layouts, and applies four Integer values as card corner settings. Each of the four
 * setters stores its value, sets its own dirty bit, notifies observers and requests a rebind;
 * setVariable routes variable ids 2 to 5 to those setters. executeBindings snapshots and clears
 * the flags under the lock, unboxes all four values and passes them to
 * BindingExtensionKt.setCardCorners for each card. The same four numbers reach all seven cards.
 */
package es.zenritec.seasports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.seasports.R;

public class ItemCoastalPoiBindingImpl extends ItemCoastalPoiBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 8 to 17 have ids here. Slots 1 to 7 are the cards: they are absent from this
        // map, yet they are read from the array and have their tags cleared below. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_coastal_poi_constraint_layout_8, 8);
        sViewsWithIds.put(R.id.item_coastal_poi_text_view_9, 9);
        sViewsWithIds.put(R.id.item_coastal_poi_constraint_layout_10, 10);
        sViewsWithIds.put(R.id.item_coastal_poi_text_view_11, 11);
        sViewsWithIds.put(R.id.item_coastal_poi_text_view_12, 12);
        sViewsWithIds.put(R.id.item_coastal_poi_text_view_13, 13);
        sViewsWithIds.put(R.id.item_coastal_poi_image_view_14, 14);
        sViewsWithIds.put(R.id.item_coastal_poi_text_view_15, 15);
        sViewsWithIds.put(R.id.item_coastal_poi_text_view_16, 16);
        sViewsWithIds.put(R.id.item_coastal_poi_image_view_17, 17);
    }

    public ItemCoastalPoiBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eighteen slots cover indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemCoastalPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 10 comes before slot
        // 8, and each card is followed by a text or image view. Any layout change must keep these
        // casts aligned.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (MaterialCardView) bindings[6]
            , (TextView) bindings[16]
            , (MaterialCardView) bindings[2]
            , (TextView) bindings[12]
            , (MaterialCardView) bindings[5]
            , (TextView) bindings[15]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[11]
            , (MaterialCardView) bindings[3]
            , (TextView) bindings[13]
            , (MaterialCardView) bindings[7]
            , (ImageView) bindings[17]
            , (MaterialCardView) bindings[4]
            , (ImageView) bindings[14]
            );
        this.cardRain.setTag(null);
        this.cardSeaTemp.setTag(null);
        this.cardTemp.setTag(null);
        this.cardTemp2.setTag(null);
        this.cardWind.setTag(null);
        this.cardIcon.setTag(null);
        this.cardIcon2.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The all-ones initial flags are replaced by invalidateAll before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is a bit none of the four setters uses, yet it falls inside the 0x1f mask,
                // so a full invalidation still applies all corners.
                mDirtyFlags = 0x10L;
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map to setters as 5 tertiary, 4 secondary, 2 primary, 3 quaternary. A non-Integer
        // value throws ClassCastException, while null is stored and later unboxed to 0. Any other
        // id returns false.
        if (5 == variableId) {
            setTertiaryValue((Integer) variable);
        }
        else if (4 == variableId) {
            setSecondaryValue((Integer) variable);
        }
        else if (2 == variableId) {
            setPrimaryValue((Integer) variable);
        }
        else if (3 == variableId) {
            setQuaternaryValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTertiaryValue(Integer TertiaryValue) {
        this.mTertiaryValue = TertiaryValue;
        synchronized(this) {
            // Bit 0x1 marks the tertiary value; the OR keeps bits already set by other setters, so
            // one rebind can cover several changes.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 5, that setVariable maps to this setter.
        notifyPropertyChanged(5);
        // Requests a rebind instead of applying the corners here; the views change only in
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public final void setSecondaryValue(Integer SecondaryValue) {
        this.mSecondaryValue = SecondaryValue;
        synchronized(this) {
            // Bit 0x2 marks the secondary value, variable id 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryValue(Integer PrimaryValue) {
        this.mPrimaryValue = PrimaryValue;
        synchronized(this) {
            // Bit 0x4 marks the primary value, variable id 2.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setQuaternaryValue(Integer QuaternaryValue) {
        this.mQuaternaryValue = QuaternaryValue;
        synchronized(this) {
            // Bit 0x8 marks the quaternary value, variable id 3.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the bind sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set just after the snapshot
        // may be applied now and again on the following pass.
        Integer tertiaryValue = mTertiaryValue;
        Integer secondaryValue = mSecondaryValue;
        Integer primaryValue = mPrimaryValue;
        Integer quaternaryValue = mQuaternaryValue;

        int TertiaryValueInt0 = 0;
        int SecondaryValueInt1 = 0;
        int PrimaryValueInt2 = 0;
        int QuaternaryValueInt3 = 0;

        // Mask 0x1f covers the four setter bits and the invalidateAll bit, so any change
        // recomputes all four values. For example, after only setPrimaryValue(8) the flags are
        // 0x4, 0x4 & 0x1f is nonzero, and the other three are unboxed from whatever they hold.
        if ((dirtyFlags & 0x1fL) != 0) {
            // safeUnbox turns null into 0 instead of throwing, so values that were never set act
            // as 0.
            TertiaryValueInt0 = ViewDataBinding.safeUnbox(tertiaryValue);
            SecondaryValueInt1 = ViewDataBinding.safeUnbox(secondaryValue);
            PrimaryValueInt2 = ViewDataBinding.safeUnbox(primaryValue);
            QuaternaryValueInt3 = ViewDataBinding.safeUnbox(quaternaryValue);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The argument order is secondary, primary, tertiary, quaternary, not the setters' id
            // order; with only primary set to 8, each card receives (0, 8, 0, 0).
            BindingExtensionKt.setCardCorners(this.cardRain, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
            BindingExtensionKt.setCardCorners(this.cardSeaTemp, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
            BindingExtensionKt.setCardCorners(this.cardTemp, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
            BindingExtensionKt.setCardCorners(this.cardTemp2, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
            BindingExtensionKt.setCardCorners(this.cardWind, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
            BindingExtensionKt.setCardCorners(this.cardIcon, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
            BindingExtensionKt.setCardCorners(this.cardIcon2, SecondaryValueInt1, PrimaryValueInt2, TertiaryValueInt0, QuaternaryValueInt3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
