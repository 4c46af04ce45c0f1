/*
 * Maps a tab bar item layout into three slots and passes the AnimatedTabBar at slot 1 and the
 * indicator at slot 2 to the superclass, binding no data. invalidateAll sets the single dirty bit,
 * and executeBindings only clears it.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.core.R;

public class ItemAnimatedTabbarBindingImpl extends ItemAnimatedTabbarBinding {

    /**
     * Slots 1 and 2 are filled by id. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox_bar_recycler_view, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    public long mDirtyFlags = -1L;

    public ItemAnimatedTabbarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots, indexes 0 to 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAnimatedTabbarBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (AnimatedTabBar) bindings[1]
        , (View) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit, meaning a full rebind.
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
            // Nothing is bound, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
