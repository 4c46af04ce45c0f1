package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Toolbar binding with no variables. executeBindings never writes to the fifteen views; they are
 * only exposed as fields.
 */
public class BaseToolbarLayoutBindingImpl extends BaseToolbarLayoutBinding  {

    /**
     * Sixteen ids map to slots 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363447, 1);
        sViewsWithIds.put(2131363416, 2);
        sViewsWithIds.put(2131363420, 3);
        sViewsWithIds.put(2131363423, 4);
        sViewsWithIds.put(2131363418, 5);
        sViewsWithIds.put(2131361945, 6);
        sViewsWithIds.put(2131361951, 7);
        sViewsWithIds.put(2131361950, 8);
        sViewsWithIds.put(2131361954, 9);
        sViewsWithIds.put(2131361947, 10);
        sViewsWithIds.put(2131361948, 11);
        sViewsWithIds.put(2131361949, 12);
        sViewsWithIds.put(2131361953, 13);
        sViewsWithIds.put(2131363422, 14);
        sViewsWithIds.put(2131363426, 15);
        sViewsWithIds.put(2131363421, 16);
    }

    public BaseToolbarLayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout firstLayout, ImageView firstImage,
            TextView firstText, ImageView secondImage, TextView secondText, ImageView thirdImage,
            ConstraintLayout secondLayout, View firstView, ImageView fourthImage, ImageView fifthImage,
            ConstraintLayout thirdLayout, View secondView, TextView thirdText) {
        // The argument order must follow the base constructor's parameters. Many share a type
        // (ImageView, TextView, ConstraintLayout), so a swap would still compile but wire the
        // wrong view.
        super(bindingComponent, root, firstLayout, firstImage, firstText, secondImage, secondText, thirdImage,
                secondLayout, firstView, fourthImage, fifthImage, thirdLayout, secondView, thirdText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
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
