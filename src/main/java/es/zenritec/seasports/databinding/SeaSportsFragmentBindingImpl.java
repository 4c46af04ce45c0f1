/*
 * Binds the sea sports screen layout to typed fields on the base class: a root ConstraintLayout
 * with a toolbar, a text view, a RecyclerView, a plain view and an ad layout. The public
 * constructor maps the tree into a six-slot array, and the private one casts each slot for the
 * base constructor. With no variables declared, the rebind cycle only sets and clears the dirty
 * flag.
 */
package es.zenritec.seasports.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import es.zenritec.core.presentation.adapter.holder.BaseToolbar;
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout;
import es.zenritec.seasports.R;

public class SeaSportsFragmentBindingImpl extends SeaSportsFragmentBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 5; slot 0 is the root ConstraintLayout cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sea_sports_fragment_base_toolbar_1, 1);
        sViewsWithIds.put(R.id.sea_sports_fragment_text_view_2, 2);
        sViewsWithIds.put(R.id.sea_sports_fragment_recycler_view_3, 3);
        sViewsWithIds.put(R.id.air_quality_details_fragment_view_4, 4);
        sViewsWithIds.put(R.id.ad_view, 5);
    }

    public SeaSportsFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six array entries cover the root plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SeaSportsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes slot 4 first and the toolbar, slot 1, last, so keep the casts
        // matched to parameter positions, not slot numbers.
        super(bindingComponent, root
            , (View) bindings[4]
            , (AdManagerAdViewLayout) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (BaseToolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind, so
        // hasPendingBindings is true until executeBindings clears it.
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
            // Any nonzero value means a requested rebind has not run yet.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only marks the bindings as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
