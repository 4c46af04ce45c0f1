package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;

/**
 * This layout declares no variables. It only exposes the views found under root.
 */
public class SettingsHomePageFragmentBindingImpl extends SettingsHomePageFragmentBinding {

    /**
     * Maps each view id to its bindings slot. All nineteen non-root slots come from this table,
     * and each id appears once.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363295, 1);
        sViewsWithIds.put(2131363300, 2);
        sViewsWithIds.put(2131363293, 3);
        sViewsWithIds.put(2131363294, 4);
        sViewsWithIds.put(2131363167, 5);
        sViewsWithIds.put(2131363288, 6);
        sViewsWithIds.put(2131363287, 7);
        sViewsWithIds.put(2131363290, 8);
        sViewsWithIds.put(2131363289, 9);
        sViewsWithIds.put(2131363292, 10);
        sViewsWithIds.put(2131363291, 11);
        sViewsWithIds.put(2131363262, 12);
        sViewsWithIds.put(2131363286, 13);
        sViewsWithIds.put(2131363284, 14);
        sViewsWithIds.put(2131363266, 15);
        sViewsWithIds.put(2131363267, 16);
        sViewsWithIds.put(2131363268, 17);
        sViewsWithIds.put(2131363269, 18);
        sViewsWithIds.put(2131363265, 19);
    }

    /**
     * Starts with every bit set, so a pass is pending from construction.
     */
    public long mDirtyFlags = -1L;

    public SettingsHomePageFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 is the bindings array size: the root at slot 0 plus slots 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SettingsHomePageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order. Reordering slots
        // means changing the casts to match the view at each slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (BaseToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the dirty flag set by invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
