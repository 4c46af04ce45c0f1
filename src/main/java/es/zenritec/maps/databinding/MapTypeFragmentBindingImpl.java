/*
 * Binds the default map_type_fragment layout to the seven view fields of MapTypeFragmentBinding,
 * with no variables or expressions. The public constructor gathers eight slots with mapBindings.
 * The private constructor casts slots 1 to 7 into the superclass, clears the tag on the
 * ConstraintLayout in slot 0, and marks the binding dirty. executeBindings only clears that mark.
 */
package es.zenritec.maps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.core.presentation.view.customview.ActionImageInfoLayout;
import es.zenritec.maps.R;

public class MapTypeFragmentBindingImpl extends MapTypeFragmentBinding {

    /**
     * Covers slots 1 to 7. Slot 0 is not listed and is cast to ConstraintLayout in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_type_fragment_text_view_1, 1);
        sViewsWithIds.put(R.id.map_type_fragment_image_view_2, 2);
        sViewsWithIds.put(R.id.map_type_fragment_seek_bar_3, 3);
        sViewsWithIds.put(R.id.map_type_fragment_image_view_4, 4);
        sViewsWithIds.put(R.id.map_type_fragment_lottie_animation_view_5, 5);
        sViewsWithIds.put(R.id.header_spacer, 6);
        sViewsWithIds.put(R.id.footer, 7);
    }

    public MapTypeFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 8 is the array size, for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MapTypeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: slot 7 comes first
        // and slot 1 comes last.
        super(bindingComponent, root
            , (ActionImageInfoLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[4]
            , (SeekBar) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id is accepted and ignored, and true is reported.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so this only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The initializer runs after super(), so the constructor's
     * invalidateAll then overwrites it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
