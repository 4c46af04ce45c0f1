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

/**
 * Binding for notifications_home_fragment. It declares no variables, so executeBindings exposes
 * its views but never writes to them.
 */
public class NotificationsHomeFragmentBindingImpl extends NotificationsHomeFragmentBinding  {

    /**
     * 33 view ids map to slots 1 to 33. The root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363305, 1);
        sViewsWithIds.put(2131363300, 2);
        sViewsWithIds.put(2131363007, 3);
        sViewsWithIds.put(2131362973, 4);
        sViewsWithIds.put(2131363285, 5);
        sViewsWithIds.put(2131363286, 6);
        sViewsWithIds.put(2131363302, 7);
        sViewsWithIds.put(2131363306, 8);
        sViewsWithIds.put(2131363303, 9);
        sViewsWithIds.put(2131363284, 10);
        sViewsWithIds.put(2131363304, 11);
        sViewsWithIds.put(2131362998, 12);
        sViewsWithIds.put(2131362983, 13);
        sViewsWithIds.put(2131363481, 14);
        sViewsWithIds.put(2131362993, 15);
        sViewsWithIds.put(2131362995, 16);
        sViewsWithIds.put(2131362994, 17);
        sViewsWithIds.put(2131363014, 18);
        sViewsWithIds.put(2131363003, 19);
        sViewsWithIds.put(2131363005, 20);
        sViewsWithIds.put(2131363004, 21);
        sViewsWithIds.put(2131363002, 22);
        sViewsWithIds.put(2131363006, 23);
        sViewsWithIds.put(2131362989, 24);
        sViewsWithIds.put(2131362991, 25);
        sViewsWithIds.put(2131362990, 26);
        sViewsWithIds.put(2131362988, 27);
        sViewsWithIds.put(2131362992, 28);
        sViewsWithIds.put(2131362966, 29);
        sViewsWithIds.put(2131362968, 30);
        sViewsWithIds.put(2131362967, 31);
        sViewsWithIds.put(2131362965, 32);
        sViewsWithIds.put(2131362969, 33);
    }

    public NotificationsHomeFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 34 slots = 33 mapped ids plus the root.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private NotificationsHomeFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. Slot 29 comes first,
        // and the toolbar from slot 1 comes sixteenth.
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
        // Ties the binding to the root view after its layout tag is cleared above.
        setRootTag(root);
        // Sets bit 0 and schedules the first rebind.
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
            // Nonzero means executeBindings has not cleared the flags since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones marks everything dirty until the constructor's invalidateAll narrows it to bit 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
