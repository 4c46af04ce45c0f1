/*
 * Binds the editorial content fragment layout, holding a plain view, a toolbar, an animated tab
 * bar, a pull-to-refresh container and a recycler. The layout has no variables or expressions. Its
 * change tracking is a single dirty bit that invalidateAll sets and executeBindings clears, with
 * nothing else applied.
 */
package es.zenritec.editorialcontent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belmevan.refresh.SSPullToRefreshLayout;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.AnimatedTabBar;
import es.zenritec.editorialcontent.R;

public class EditorialContentFragmentBindingImpl extends EditorialContentFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are views found by id; slot 0 is the root, so the array needs six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.compare_selector_fragment_view_1, 1);
        sViewsWithIds.put(R.id.editorial_content_fragment_base_toolbar_2, 2);
        sViewsWithIds.put(R.id.editorial_content_fragment_animated_tab_bar_3, 3);
        sViewsWithIds.put(R.id.editorial_content_fragment_ss_pull_to_refresh_layout_4, 4);
        sViewsWithIds.put(R.id.editorial_content_fragment_recycler_view_5, 5);
    }

    public EditorialContentFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots, and null for includes because this layout embeds no child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private EditorialContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts hand the slots to the parent in its parameter order, not in slot order: slot 3
        // (the tab bar) comes before slot 5 (the recycler) and slot 2 (the toolbar).
        super(bindingComponent, root
            , (View) bindings[1]
            , (AnimatedTabBar) bindings[3]
            , (RecyclerView) bindings[5]
            , (BaseToolbar) bindings[2]
            , (SSPullToRefreshLayout) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs right after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing anything, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the super call and before the constructor body, whose
     * invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
