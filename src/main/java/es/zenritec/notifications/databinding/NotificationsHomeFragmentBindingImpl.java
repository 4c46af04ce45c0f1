/*
 * Binds the notifications home fragment layout. Its 33 view ids are resolved into a 34-slot array,
 * and seventeen of those slots are cast and handed to NotificationsHomeFragmentBinding. Afterwards
 * the binding keeps only a dirty flag. invalidateAll sets the flag, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock, and nothing else is bound.
 */
package es.zenritec.notifications.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.CustomSwitchView;
import es.zenritec.notifications.R;

public class NotificationsHomeFragmentBindingImpl extends NotificationsHomeFragmentBinding  {

    /**
     * Slot numbers run from 1 to 33, with slot 0 reserved for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifications_home_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_2, 2);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_3, 3);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_4, 4);
        sViewsWithIds.put(R.id.item_settings_cta_icon_view, 5);
        sViewsWithIds.put(R.id.notifications_config_fragment_view_14, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.item_settings_cta_view_4, 8);
        sViewsWithIds.put(R.id.description_view, 9);
        sViewsWithIds.put(R.id.item_settings_cta_view_6, 10);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_11, 11);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_12, 12);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_13, 13);
        sViewsWithIds.put(R.id.notifications_home_fragment_custom_switch_view_14, 14);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_15, 15);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_16, 16);
        sViewsWithIds.put(R.id.notifications_home_fragment_text_view_17, 17);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_18, 18);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_19, 19);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_20, 20);
        sViewsWithIds.put(R.id.notifications_home_fragment_text_view_21, 21);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_22, 22);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_23, 23);
        sViewsWithIds.put(R.id.bottom_start_view, 24);
        sViewsWithIds.put(R.id.bottom_text, 25);
        sViewsWithIds.put(R.id.bottom_end_view, 26);
        sViewsWithIds.put(R.id.bottom_icon, 27);
        sViewsWithIds.put(R.id.bottom_line, 28);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_29, 29);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_30, 30);
        sViewsWithIds.put(R.id.notifications_home_fragment_text_view_31, 31);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_32, 32);
        sViewsWithIds.put(R.id.notifications_home_fragment_constraint_layout_33, 33);
    }

    public NotificationsHomeFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Thirty-four slots: the root plus 33 ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private NotificationsHomeFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in superclass order, not slot order: slot 29 comes first and the
        // toolbar from slot 1 comes near the end. Slots 2, 3, 5, 6, 8, 10, 12, 13, 16, 18, 20, 22,
        // 25, 27, 30 and 32 are resolved but not passed on.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[26]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (BaseToolbar) bindings[1]
            , (CustomSwitchView) bindings[14]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches the binding to the root once its layout tag is cleared. invalidateAll then sets
        // the flag to 1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout, and there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work done is clearing the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared with all 64 bits set. The constructor's invalidateAll runs later and leaves the
     * value at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
