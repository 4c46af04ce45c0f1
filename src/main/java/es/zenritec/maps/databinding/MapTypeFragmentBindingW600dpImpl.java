/*
 * Binds the w600dp variant of map_type_fragment. The mapper picks this class over
 * MapTypeFragmentBindingImpl when the root tag names the w600dp folder. Its id table, slot count
 * and casts match the default variant, so both fill the same seven fields of
 * MapTypeFragmentBinding. As in the default variant, the binding evaluates no variables or
 * expressions, and its dirty flag only records whether a rebind is pending.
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

public class MapTypeFragmentBindingW600dpImpl extends MapTypeFragmentBinding {

    /**
     * Covers slots 1 to 7 with the same ids as the default variant. Slot 0, the root
     * ConstraintLayout, is not listed.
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

    public MapTypeFragmentBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        // The 8 is the array size, for slots 0 to 7. The constructor's parameters come in the
        // reverse order of the private overload's.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MapTypeFragmentBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in superclass parameter order: the footer in slot 7 first, the text
        // view in slot 1 last.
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
        // Replaces the all-ones initial value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever an invalidation has not yet been executed.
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
            // There is nothing to bind, so this only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones by the initializer after super(). The constructor's invalidateAll then
     * narrows it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
