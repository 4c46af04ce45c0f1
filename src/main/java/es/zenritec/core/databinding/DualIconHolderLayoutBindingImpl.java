/*
 * Binds a dual-icon holder layout to one variable, id 9, cast to DualIconDisplayModel. setVariable
 * raises dirty bit 0x1 and invalidateAll raises bit 0x2. executeBindings snapshots and clears the
 * bits under the lock, then writes the start icon and both texts when either bit was set. The
 * values written are constants rather than values read from the model, so every such pass leaves
 * the views in the same state.
 */
package es.zenritec.core.databinding;

import android.view.View;

import com.appsflyer.R;

public class DualIconHolderLayoutBindingImpl extends DualIconHolderLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids here fill slots 4 to 9. Slots 1, 2 and 3 hold the start icon, end text and start
        // text, which the constructor reads by index and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_layout, 4);
        sViewsWithIds.put(R.id.right_container, 5);
        sViewsWithIds.put(R.id.third_layout, 6);
        sViewsWithIds.put(R.id.right_icon, 7);
        sViewsWithIds.put(R.id.center_view, 8);
        sViewsWithIds.put(R.id.top_divider, 9);
    }

    public long mDirtyFlags = -1L;

    public DualIconHolderLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: the root at 0, plus the highest table index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DualIconHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in field order: 9 top divider, 1 start icon, 8 center view, 3 start
        // text, 2 end text.
        super(bindingComponent, root
                ,(View) bindings[9]
                , ((android.widget.ImageView) bindings[1])
                , ((android.view.View) bindings[8])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[2])
        );
        // views that have no field of their own
        androidx.constraintlayout.widget.ConstraintLayout firstLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        androidx.constraintlayout.widget.ConstraintLayout secondLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        android.widget.ImageView rightIcon = (android.widget.ImageView) bindings[7];
        androidx.constraintlayout.widget.ConstraintLayout thirdLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        // Clears the tags on the three views that executeBindings writes to, and on the root, once
        // mapping is done.
        this.startIcon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, separate from the model bit 0x1; executeBindings treats the two alike
            // through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 9 returns false and leaves the flags unchanged.
        if (9 == variableId) {
            // the model itself is not kept, only the dirty flag is raised
            es.zenritec.core.presentation.model.customview.DualIconDisplayModel model = (es.zenritec.core.presentation.model.customview.DualIconDisplayModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of property 9 and queues a rebind, so the bit set above is
            // consumed by the next executeBindings.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setVariable on another thread
            // after this point raises a bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Keeps the model bit and the invalidate-all bit; for example, the 0x2 left by the
        // constructor gives 0x2 here, which counts as a model change.
        long modelDirtyFlags = dirtyFlags & 0x3L;
        boolean modelChanged;
        if (modelDirtyFlags != 0) {
            modelChanged = true;
            if (modelDirtyFlags != 0) {
                dirtyFlags |= 0x8L;
            }
        } else {
            modelChanged = false;
        }
        // Empty text when a change is pending, otherwise null; the null case only arises when no
        // bit is set, and then the block below is skipped anyway.
        java.lang.String startTextValue = (dirtyFlags & 0x3L) != 0 && modelChanged ? "" : null;

        // Writes only when bit 0x1 or 0x2 was set: passes 0 to bindImageResource for the start
        // icon, the value above to the start text, and null to the end text.
        if ((dirtyFlags & 0x3L) != 0) {
            es.zenritec.core.presentation.extensions.BindingExtensionKt.bindImageResource(this.startIcon, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, startTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, null);
        }
    }
}
