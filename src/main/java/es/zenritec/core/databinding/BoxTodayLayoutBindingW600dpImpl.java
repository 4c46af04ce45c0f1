/*
 * Finds the today layout's views in a six-slot array with mapBindings. The card, image, list and
 * title are found by id, and the root ConstraintLayout by its binding tag. After handing four
 * views to the base class, it requests a pass, which only clears mDirtyFlags because nothing is
 * bound.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.google.android.material.card.MaterialCardView;

public class BoxTodayLayoutBindingW600dpImpl extends BoxTodayLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // card_view maps to slot 1, which becomes the cardView field; the image, list and title go
        // to slots 4, 5 and 3.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.box_today_layout_view_1, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.image_view, 4);
        sViewsWithIds.put(R.id.box_today_layout_recycler_view, 5);
    }

    public BoxTodayLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        // 6 covers slots 0 to 5, where slot 5, the list, is the highest mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BoxTodayLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must agree with the slot numbers in the table above and with the base
        // constructor's order of image, card, list, title.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (MaterialCardView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the scheduled pass runs against a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no values to compute, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
