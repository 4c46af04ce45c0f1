/*
 * Binds the call-to-action item layout from views that the caller passes in directly, instead of
 * looking them up in a view tree. It accepts variable id 7 as a CtaDisplayModel but binds nothing,
 * so executeBindings only clears the dirty flags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import es.zenritec.core.presentation.model.customview.CtaDisplayModel;
import es.zenritec.core.R;

public class ItemCtaLayoutBindingImpl extends ItemCtaLayoutBinding {

    /**
     * Maps five view ids to slots 2 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_cta_layout_view_2, 2);
        sViewsWithIds.put(R.id.icon_end, 3);
        sViewsWithIds.put(R.id.item_cta_layout_icon, 4);
        sViewsWithIds.put(R.id.item_cta_layout_label, 5);
        sViewsWithIds.put(R.id.item_cta_layout_view_6, 6);
    }

    /**
     * Starts at 0 and the constructor leaves it there, so hasPendingBindings returns false until
     * invalidateAll sets it to 2.
     */
    public long mDirtyFlags;

    public ItemCtaLayoutBindingImpl(Object bindingComponent, View root, ConstraintLayout actionLayout, ImageView icon,
            ImageView iconEnd, TextView label, ConstraintLayout layout) {
        // The views go to the superclass unchanged, in the order it declares them.
        super(bindingComponent, root, actionLayout, icon, iconEnd, label, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Variable id 7 is accepted. A value of another type fails the cast with
        // ClassCastException, while null passes.
        if (7 == variableId) {
            // The display model is only type-checked; nothing in the layout is bound to it.
            CtaDisplayModel displayModel = (CtaDisplayModel) variable;
        }
        else {
            // Any id other than 7 returns false.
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
        synchronized(this) {
            // No expressions depend on the flags, so this step only resets them to 0.
            mDirtyFlags = 0;
        }
    }
}
