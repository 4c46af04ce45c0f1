/*
 * Binds a widget location-settings layout to its superclass. It covers the current-location row,
 * the add-location controls and the empty-state texts. The public constructor maps an 18-slot
 * array, and the private constructor casts eleven slots into the superclass and clears the tags on
 * the root and four inner ConstraintLayouts. No variables or observables exist, so every rebind
 * only resets the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.weatherapp.R;

public class WidgetLocationConfigBindingImpl extends WidgetLocationConfigBinding  {

    /**
     * Thirteen ids fill slots 5 to 17. Slots 0 to 4 are the tagged layouts, so mapBindings needs
     * 18 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_configuration_info, 5);
        sViewsWithIds.put(R.id.typeLocationBtn, 6);
        sViewsWithIds.put(R.id.content_description_location_content, 7);
        sViewsWithIds.put(R.id.current_location_container, 8);
        sViewsWithIds.put(R.id.current_location_name, 9);
        sViewsWithIds.put(R.id.deleteLocationBtn, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.add_location_button, 13);
        sViewsWithIds.put(R.id.addLocationTextView, 14);
        sViewsWithIds.put(R.id.locationArrowBtn, 15);
        sViewsWithIds.put(R.id.upper_empty_state, 16);
        sViewsWithIds.put(R.id.bottom_empty_state, 17);
    }
    public long mDirtyFlags = -1L;

    public WidgetLocationConfigBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private WidgetLocationConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 15 is passed
        // before slot 9 and slot 5.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (ImageView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            );
        // Resets the tag on rootLayout and on the four tagged ConstraintLayouts in slots 1 to 4,
        // after mapBindings has read them.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ((ConstraintLayout) bindings[3]).setTag(null);
        ((ConstraintLayout) bindings[4]).setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned and the root is linked, so the scheduled
        // rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the starting -1 to the single bit 0x1, which still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, such as 0x1 after invalidateAll, makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id but keeps nothing, since no view here depends on a variable.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind; hasPendingBindings returns false afterwards
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
