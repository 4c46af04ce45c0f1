/*
 * Binds a widget appearance-settings layout with switches, icons and info containers to its
 * superclass. The public constructor maps a 14-slot array from tags and ids. The private
 * constructor casts nine of those slots into typed superclass fields, clears the consumed tags and
 * requests a first rebind. Nothing is observed or bound, so each rebind only resets the dirty
 * flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.view.customview.CustomSwitchView;
import es.zenritec.weatherapp.R;

public class WidgetAppearanceConfigBindingImpl extends WidgetAppearanceConfigBinding  {

    /**
     * Eleven ids occupy slots 3 to 13. Slots 0 to 2 carry binding tags instead, which gives 14
     * slots in all, matching the size passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_background_info_root, 3);
        sViewsWithIds.put(R.id.customSwitch, 4);
        sViewsWithIds.put(R.id.widget_app_background_container, 5);
        sViewsWithIds.put(R.id.app_info_icon, 6);
        sViewsWithIds.put(R.id.widget_app_info_container, 7);
        sViewsWithIds.put(R.id.app_selector_icon, 8);
        sViewsWithIds.put(R.id.app_selector_root, 9);
        sViewsWithIds.put(R.id.icon_info, 10);
        sViewsWithIds.put(R.id.text_info, 11);
        sViewsWithIds.put(R.id.transparencySwitch, 12);
        sViewsWithIds.put(R.id.transparencySwitchOut, 13);
    }
    public long mDirtyFlags = -1L;

    public WidgetAppearanceConfigBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private WidgetAppearanceConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order. Reordering these
        // arguments would put views into the wrong typed fields, for example slot 10 belongs in
        // the first parameter.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (CustomSwitchView) bindings[13]
            , (CustomSwitchView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[7]
            );
        // Clears the binding tag on HeaderBackground and on slots 1 and 2 once mapping has read
        // them.
        this.HeaderBackground.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with 0x1 instead of ORing, so one pending bit is all
                // that remains.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without keeping the value, since no variable is used
            // here.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
