/*
 * Data binding for the warning detail fragment layout: it maps view IDs to slots, casts those
 * slots into the typed fields of the generated base class and then schedules a first binding pass.
 * mDirtyFlags drives the cycle: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it without updating any view.
 */
package es.zenritec.warnings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import es.zenritec.warnings.R;

public class WarningDetailFragmentBindingImpl extends WarningDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    public static final SparseIntArray viewIdToIndex;
    static {
        // Slots start at 1 because slot 0 holds the root view, which the private constructor reads
        // as bindings[0] and casts to ConstraintLayout.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131363892, 1);
        viewIdToIndex.put(2131363895, 2);
        viewIdToIndex.put(2131362376, 3);
        viewIdToIndex.put(2131363894, 4);
        viewIdToIndex.put(2131363893, 5);
        viewIdToIndex.put(R.id.air_quality_details_fragment_view_4, 6);
        viewIdToIndex.put(R.id.ad_view, 7);
    }

    public WarningDetailFragmentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 8 covers the root plus the seven mapped views, that is slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, viewIdToIndex));
    }
    private WarningDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; changing a slot
        // number above without changing its cast here would hand a view to the wrong field.
        super(bindingComponent, root
            , (android.view.View) bindings[6]
            , (es.zenritec.core.presentation.ads.AdManagerAdViewLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (es.zenritec.core.presentation.adapter.holder.BaseToolbar) bindings[1]
            , (es.zenritec.core.presentation.view.customview.ImageInfoLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (es.zenritec.core.presentation.tab.view.TabLayout) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, after which invalidateAll marks it dirty so that
        // a first pass runs.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flags; no view is written here, so afterwards hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
