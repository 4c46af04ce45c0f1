/*
 * Connects a subscription-detail layout to its binding superclass. The public constructor walks
 * the view tree once into an eight-slot array, and the private constructor hands the typed slots
 * to the superclass and schedules a first rebind. No variables or observed fields are bound, so a
 * rebind only clears the dirty flags.
 */
package es.zenritec.weatherapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.view.customview.DefaultButton;
import es.zenritec.weatherapp.R;

public class SubscriptionDetailFragmentBindingImpl extends SubscriptionDetailFragmentBinding  {

    /**
     * Maps view ids to slot indexes in the bindings array. Slots 0 and 1 are absent because those
     * views are found through their binding tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel_subscription_dialog_loading, 2);
        sViewsWithIds.put(R.id.cancel_subscription_dialog_listheader, 3);
        sViewsWithIds.put(R.id.cancel_subscription_dialog_onclicklistener, 4);
        sViewsWithIds.put(R.id.cancel_subscription_dialog_infotext, 5);
        sViewsWithIds.put(R.id.cancel_subscription_button_close_dialog, 6);
        sViewsWithIds.put(R.id.open_mail_app_accessibility, 7);
    }
    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionDetailFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The count 8 covers slots 0 to 7, and 7 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SubscriptionDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (DefaultButton) bindings[6]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[5]
            , (BaseToolbar) bindings[3]
            , (View) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing, because no variable is read anywhere in this
        // class.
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
            // Resetting the flags to 0 is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
