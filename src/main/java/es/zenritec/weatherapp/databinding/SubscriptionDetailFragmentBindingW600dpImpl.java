/*
 * Binds the same eight-slot view map as SubscriptionDetailFragmentBindingImpl to the shared
 * SubscriptionDetailFragmentBinding superclass. The public constructor maps the tree. The private
 * constructor casts slots 6, 7, 5, 3 and 2 into the superclass, clears the tags on slots 0 and 1,
 * and requests a first rebind. That rebind only resets the dirty flags, because nothing is
 * observed or bound.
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

public class SubscriptionDetailFragmentBindingW600dpImpl extends SubscriptionDetailFragmentBinding  {

    /**
     * Every slot index here must stay below the size 8 that the constructor passes to mapBindings.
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
     * Begins as -1, which counts as pending until invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public SubscriptionDetailFragmentBindingW600dpImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SubscriptionDetailFragmentBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 6 comes before
        // slot 5.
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
        // Must come after setRootTag, so the root view is already linked to this binding when the
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, then asks the framework to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in this class, so every field change is ignored and reported
        // as unhandled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
