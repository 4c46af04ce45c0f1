/*
 * Binds the notifications history fragment layout. Four views are resolved by id, cast to a
 * button, an info layout, a RecyclerView and a toolbar, and passed to
 * NotificationsHistoryFragmentBinding. The binding then tracks, through one flag, only whether
 * executeBindings has run since the last invalidateAll.
 */
package es.zenritec.notifications.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.notifications.R;

public class NotificationsHistoryFragmentBindingImpl extends NotificationsHistoryFragmentBinding  {

    /**
     * Slots 1 to 4 belong to the ids below, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_history_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.notifications_history_fragment_recycler_view_2, 2);
        sViewsWithIds.put(R.id.full_dual_option_dialog_layout_default_button_14, 3);
        sViewsWithIds.put(R.id.notifications_history_fragment_image_info_layout_4, 4);
    }

    public NotificationsHistoryFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NotificationsHistoryFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass order is button (slot 3), info layout (slot 4), list (slot 2) and toolbar
        // (slot 1), which is not slot order.
        super(bindingComponent, root
            , (DefaultButton) bindings[3]
            , (ImageInfoLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (BaseToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after its layout tag is cleared. invalidateAll
        // afterwards schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 under the lock, then requests the rebind without holding it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
