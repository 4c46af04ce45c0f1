/*
 * Keeps the start padding of a tab bar's RecyclerView equal to the selectedIndex variable. The
 * public constructor maps the root's views into a three-slot array and passes the list (slot 1)
 * and the divider (slot 2) to the superclass. It then clears tags and marks the binding dirty.
 * setSelectedIndex, called directly or through setVariable with id 20, sets bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the flags and applies the padding. Methods here
 * read and write mDirtyFlags only while holding the lock on this.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.R;

public class AnimatedTabBarLayoutBindingW600dpImpl extends AnimatedTabBarLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the divider is looked up by id, and mapBindings stores it in slot 2.
        sViewsWithIds.put(R.id.animated_tab_bar_layout_divider_view, 2);
    }

    public AnimatedTabBarLayoutBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AnimatedTabBarLayoutBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tabsList.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the padding is applied even if selectedIndex is never set; a
        // null index then gives a padding of 0.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x2 alone still matches the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setSelectedIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setSelectedIndex call after
            // this point leaves a bit set and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer selectedIndex = this.selectedIndex;
        int selectedIndexTabsListContext = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // safeUnbox turns a null index into 0; an index of 3 becomes a start padding of 3.
                selectedIndexTabsListContext = ViewDataBinding.safeUnbox(selectedIndex);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setPaddingStart(this.tabsList, selectedIndexTabsListContext);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
