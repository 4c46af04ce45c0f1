/*
 * Binds a toolbar layout without variables. The constructor receives thirteen views from its
 * caller and forwards them in the same order to BaseToolbarLayoutBinding, so no view lookup
 * happens here. invalidateAll sets bit 0x1 and requests a rebind. executeBindings only clears the
 * flags, so a bind pass changes no view content.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.core.R;

public class BaseToolbarLayoutBindingImpl extends BaseToolbarLayoutBinding  {

    /**
     * The table is static and shared by every instance: sixteen view ids, each mapped to its own
     * slot number from 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_toolbar_layout_view_1, 1);
        sViewsWithIds.put(R.id.lin_container_content, 2);
        sViewsWithIds.put(R.id.fourth_image, 3);
        sViewsWithIds.put(R.id.item_image_right_alt, 4);
        sViewsWithIds.put(R.id.base_toolbar_layout_first_view, 5);
        sViewsWithIds.put(R.id.base_toolbar_layout_view_6, 6);
        sViewsWithIds.put(R.id.base_toolbar_layout_view_7, 7);
        sViewsWithIds.put(R.id.base_toolbar_layout_second_image, 8);
        sViewsWithIds.put(R.id.third_image, 9);
        sViewsWithIds.put(R.id.base_toolbar_layout_view_10, 10);
        sViewsWithIds.put(R.id.base_toolbar_layout_first_image, 11);
        sViewsWithIds.put(R.id.base_toolbar_layout_first_text, 12);
        sViewsWithIds.put(R.id.header_text, 13);
        sViewsWithIds.put(R.id.base_toolbar_layout_third_layout, 14);
        sViewsWithIds.put(R.id.item_label, 15);
        sViewsWithIds.put(R.id.item_image_right, 16);
    }

    public BaseToolbarLayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout firstLayout, ImageView firstImage,
            TextView firstText, ImageView secondImage, TextView secondText, ImageView thirdImage,
            ConstraintLayout secondLayout, View firstView, ImageView fourthImage, ImageView fifthImage,
            ConstraintLayout thirdLayout, View secondView, TextView thirdText) {
        // The argument order must match the superclass constructor exactly; swapping two views of
        // the same type would still compile but wire the wrong field.
        super(bindingComponent, root, firstLayout, firstImage, firstText, secondImage, secondText, thirdImage,
                secondLayout, firstView, fourthImage, fifthImage, thirdLayout, secondView, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with the single bit that hasPendingBindings checks for.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at 0 here, so nothing is pending until invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
