/*
 * Connects the animated tab bar layout to its base binding. mapBindings finds the ConstraintLayout
 * root, the tab RecyclerView and the divider, and the last two are passed up as tabsList and
 * dividerView. setVariable routes id 20 to setSelectedIndex, which stores the Integer in
 * mSelectedIndex, and executeBindings writes nothing to the views and clears the flags.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import es.zenritec.core.R;

public class AnimatedTabBarLayoutBindingImpl extends AnimatedTabBarLayoutBinding {

public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    // tabs_list fills slot 1 and the divider fills slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.tabs_list, 1);
    sViewsWithIds.put(R.id.animated_tab_bar_layout_divider_view, 2);
}
    /**
     * The flags are -1 until invalidateAll sets them to 0x2, and executeBindings resets them to 0.
     */
    public long mDirtyFlags = -1L;

    public AnimatedTabBarLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AnimatedTabBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 20 is the selectedIndex variable id. A value that is not an Integer throws
        // ClassCastException, and other ids return false.
        if (20 == variableId) {
            setSelectedIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedIndex(java.lang.Integer SelectedIndex) {
        // The value goes into mSelectedIndex, the public field of AnimatedTabBarLayoutBinding, not
        // into its protected selectedIndex.
        this.mSelectedIndex = SelectedIndex;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
