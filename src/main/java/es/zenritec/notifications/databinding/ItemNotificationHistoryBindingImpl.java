/*
 * Binds the notification history item layout. Views are located once by id and cast into the
 * superclass fields. After that the binding tracks only a single dirty flag, and since no variable
 * is stored and no field is observed, executeBindings just clears the flag that invalidateAll set.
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
import es.zenritec.notifications.R;

public class ItemNotificationHistoryBindingImpl extends ItemNotificationHistoryBinding  {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is the root, so
     * these indices start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_notification_history_view_1, 1);
        sViewsWithIds.put(R.id.item_notification_history_view_2, 2);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_6, 3);
        sViewsWithIds.put(R.id.item_notification_history_constraint_layout_4, 4);
        sViewsWithIds.put(R.id.item_notification_history_image_view_5, 5);
        sViewsWithIds.put(R.id.item_notification_history_image_view_6, 6);
        sViewsWithIds.put(R.id.item_notification_history_text_view_7, 7);
        sViewsWithIds.put(R.id.splash_request_info_layout_view_7, 8);
    }

    public ItemNotificationHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemNotificationHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 becomes the first TextView and slot 0, the root, becomes rootLayout. Slot 2 is
        // found but not passed on.
        this(bindingComponent, root
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            );
        // The field has no initializer, so it is set to all bits here before invalidateAll narrows
        // it to 1.
        this.mDirtyFlags = -1L;
        // Clears the layout tag that getDataBinder matched. setRootTag then associates this
        // binding with the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes every view straight to the superclass in the order received and does no work of its
     * own.
     */
    public ItemNotificationHistoryBindingImpl(Object bindingComponent, View root, TextView textView,
            ConstraintLayout rootLayout, View dividerView, ImageView imageView, TextView secondTextView,
            ConstraintLayout contentLayout, ImageView firstIconView, ImageView secondIconView) {
        super(bindingComponent, root, textView, rootLayout, dividerView, imageView, secondTextView, contentLayout,
                firstIconView, secondIconView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any call marks the whole layout dirty with bit 1, then schedules a rebind
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll, until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, and the only effect is clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
