/*
 * Wires an incentive layout's views into IncentiveLayoutBinding without binding any data. The
 * constructor maps the view tree into eight slots by id, passes slots 3, 4, 7, 6 and 1 to the
 * superclass, and calls invalidateAll. No expression reads the flags, so executeBindings only
 * clears them.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import es.zenritec.core.R;

public class IncentiveLayoutBindingImpl extends IncentiveLayoutBinding {

    /**
     * Seven ids fill slots 1 to 7, and slot 0 is the root ConstraintLayout. Slots 2 and 5 are
     * looked up but not kept in fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_constraint_layout_2, 2);
        sViewsWithIds.put(R.id.dual_option_dialog_layout_icon, 3);
        sViewsWithIds.put(R.id.animation, 4);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_constraint_layout_11, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.title, 7);
    }

    /**
     * Only bit 0x1 is used. The starting value -1 is replaced with 1 by the constructor.
     */
    public long mDirtyFlags = -1L;

    public IncentiveLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots, indexes 0 to 7, match the highest id slot, 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IncentiveLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[3]
        , (LottieAnimationView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, and it means "rebind everything".
                mDirtyFlags = 1;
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
            // Every variable id is reported as set, and the value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, so hasPendingBindings turns false after one
            // pass.
            mDirtyFlags = 0;
        }
    }
}
