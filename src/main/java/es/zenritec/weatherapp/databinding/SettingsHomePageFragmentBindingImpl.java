/*
 * Holds the home-page settings screen's views: a toolbar, several row containers with their
 * images, a group of texts and others. It finds them all in one mapBindings pass and passes 13 of
 * them to the base class. No data is bound, so invalidateAll and executeBindings only set and
 * clear the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.weatherapp.R;

public class SettingsHomePageFragmentBindingImpl extends SettingsHomePageFragmentBinding {

    /**
     * Nineteen ids fill slots 1 to 19. Slot numbers need not follow the id names, so
     * notifications_config_fragment_constraint_layout_13 lands in slot 12. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.settings_home_page_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.notifications_home_fragment_view_2, 2);
        sViewsWithIds.put(R.id.settings_home_page_fragment_view_3, 3);
        sViewsWithIds.put(R.id.settings_home_page_fragment_view_4, 4);
        sViewsWithIds.put(R.id.settings_home_page_fragment_view_5, 5);
        sViewsWithIds.put(R.id.settings_home_page_fragment_constraint_layout_6, 6);
        sViewsWithIds.put(R.id.settings_home_page_fragment_image_view_7, 7);
        sViewsWithIds.put(R.id.settings_home_page_fragment_constraint_layout_8, 8);
        sViewsWithIds.put(R.id.settings_home_page_fragment_image_view_9, 9);
        sViewsWithIds.put(R.id.settings_home_page_fragment_constraint_layout_10, 10);
        sViewsWithIds.put(R.id.settings_home_page_fragment_image_view_11, 11);
        sViewsWithIds.put(R.id.notifications_config_fragment_constraint_layout_13, 12);
        sViewsWithIds.put(R.id.notifications_config_fragment_view_14, 13);
        sViewsWithIds.put(R.id.item_settings_cta_view_6, 14);
        sViewsWithIds.put(R.id.settings_home_page_fragment_constraint_layout_15, 15);
        sViewsWithIds.put(R.id.settings_home_page_fragment_image_view_16, 16);
        sViewsWithIds.put(R.id.settings_home_page_fragment_text_view_17, 17);
        sViewsWithIds.put(R.id.settings_home_page_fragment_text_view_18, 18);
        sViewsWithIds.put(R.id.settings_home_page_fragment_text_view_19, 19);
    }

    /**
     * All bits set at start, so the screen counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SettingsHomePageFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 slots cover the root plus the nineteen mapped ids; raising a slot in the map above 19
        // would need a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private SettingsHomePageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the image in
        // slot 7 is passed before its container in slot 6, and the toolbar from slot 1 comes last.
        // Each cast must match the view at its slot.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (BaseToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind that only clears them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without storing anything, since this layout has no
            // variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
