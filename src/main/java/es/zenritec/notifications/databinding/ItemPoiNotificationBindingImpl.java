/*
 * Builds the POI notification item binding by locating its views once and handing them to
 * ItemPoiNotificationBinding. Afterwards it only tracks, through a single flag, whether a rebind
 * is pending.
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

public class ItemPoiNotificationBindingImpl extends ItemPoiNotificationBinding  {

    /**
     * Gives each view id its slot number, with 0 reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_image, 1);
        sViewsWithIds.put(R.id.item_poi_notification_icon_view, 2);
        sViewsWithIds.put(R.id.item_poi_notification_subtitle_view, 3);
        sViewsWithIds.put(R.id.item_poi_notification_title_view, 4);
        sViewsWithIds.put(R.id.alert_icon_view, 5);
    }

    public ItemPoiNotificationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root plus five ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemPoiNotificationBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 2, 5, 4, 3 and 1 fill the icon, alert icon, title, subtitle and content layout, in
        // that order.
        super(root
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared and attaches this binding to the root.
        // invalidateAll then sets the flag to 1 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for the whole layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and nothing is kept.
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
            // No views are updated, and clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All 64 bits are set at declaration. This initializer runs after the superclass constructor
     * but before the constructor body, where invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
