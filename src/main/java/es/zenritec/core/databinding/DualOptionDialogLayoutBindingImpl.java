/*
 * Maps a dual-option dialog layout into a ten-slot array whose root is a FrameLayout. It passes
 * seven views to DualOptionDialogLayoutBinding and keeps the root in mboundView0. A LinearLayout
 * and a NestedScrollView are read into locals only. No variables or fields are bound, so the dirty
 * flag just records whether the first rebind has happened.
 */
package es.zenritec.core.databinding;

import android.view.View;
import es.zenritec.core.R;

public class DualOptionDialogLayoutBindingImpl extends DualOptionDialogLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids fill slots 1 to 9; the constructor's casts require each mapped view to have the type
        // named there, such as DefaultButton at slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dual_option_dialog_layout_icon, 1);
        sViewsWithIds.put(R.id.dual_option_dialog_layout_image_view_2, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.options_layout, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
        sViewsWithIds.put(R.id.action_button, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.dual_option_dialog_layout_text_view_9, 9);
    }
    /**
     * Root view at slot 0, kept as a field; its tag is cleared before setRootTag stores this
     * binding on it.
     */
    public final android.widget.FrameLayout mboundView0;

    /**
     * Set to -1 until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DualOptionDialogLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 for the root, plus the highest table index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DualOptionDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments are slots 6, 1, 9, 2, 8, 3 and 5 in that order; changing the id table
        // without changing these indices would hand views to the wrong base fields.
        super(bindingComponent, root
            , ((es.zenritec.core.presentation.view.customview.DefaultButton) bindings[6])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.TextView) bindings[9])
            , ((android.widget.ImageView) bindings[2])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.TextView) bindings[3])
            , ((es.zenritec.core.presentation.view.customview.DefaultButton) bindings[5]));
        // views that have no field of their own
        android.widget.LinearLayout optionsLayout = (android.widget.LinearLayout) bindings[4];
        androidx.core.widget.NestedScrollView scrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.mboundView0 = ((android.widget.FrameLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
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
