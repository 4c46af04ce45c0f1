/*
 * Binds the notifications configuration fragment layout. Fifteen view ids are resolved into slots,
 * and eleven of them are cast and passed to NotificationsConfigFragmentBinding. Afterwards the
 * binding keeps only a dirty flag. No variables or observable fields are involved, so a rebind
 * does nothing beyond clearing that flag.
 */
package es.zenritec.notifications.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.CustomSwitchView;
import es.zenritec.notifications.R;

public class NotificationsConfigFragmentBindingImpl extends NotificationsConfigFragmentBinding  {

    /**
     * Gives each view id a slot from 1 to 15, with slot 0 for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_config_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.notifications_config_fragment_custom_switch_view_2, 2);
        sViewsWithIds.put(R.id.bottom_image, 3);
        sViewsWithIds.put(R.id.notifications_config_fragment_constraint_layout_4, 4);
        sViewsWithIds.put(R.id.bottom_arrow, 5);
        sViewsWithIds.put(R.id.notifications_config_fragment_bottom_image, 6);
        sViewsWithIds.put(R.id.notifications_config_fragment_image_view_7, 7);
        sViewsWithIds.put(R.id.notifications_config_fragment_view_8, 8);
        sViewsWithIds.put(R.id.notifications_config_fragment_text_view_9, 9);
        sViewsWithIds.put(R.id.notifications_config_fragment_image_view_10, 10);
        sViewsWithIds.put(R.id.background, 11);
        sViewsWithIds.put(R.id.notifications_config_fragment_recycler_view_12, 12);
        sViewsWithIds.put(R.id.notifications_config_fragment_constraint_layout_13, 13);
        sViewsWithIds.put(R.id.notifications_config_fragment_view_14, 14);
        sViewsWithIds.put(R.id.item_settings_cta_view_6, 15);
    }

    public NotificationsConfigFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: the root plus fifteen ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private NotificationsConfigFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 8, 14 and 15 are looked up but not passed to the superclass. The other eleven
        // are cast to their view types, including the toolbar from slot 1 and the switch from slot
        // 2.
        super(bindingComponent, root
            , (View) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (BaseToolbar) bindings[1]
            , (CustomSwitchView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just before this. The call attaches the binding to the
        // root so that later lookups from the view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the layout dirty and requests a rebind, with the lock guarding only the
                // flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and then discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor overwrites this, so a new binding reports pending bindings
     * with the value 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
