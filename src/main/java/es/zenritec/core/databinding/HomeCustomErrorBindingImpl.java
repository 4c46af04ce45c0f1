/*
 * Builds a HomeCustomErrorBinding for a layout made of an ImageInfoLayout and two groups, each
 * group a layout, an inner layout and a text. mapBindings finds the seven views by id, the private
 * constructor casts each into a local, and the root is then tagged with this binding. The base
 * receives no views and no data is bound, so executeBindings only clears the pending flag.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.view.customview.ImageInfoLayout;
import es.zenritec.core.R;

public class HomeCustomErrorBindingImpl extends HomeCustomErrorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_custom_error_info_layout, 1);
        sViewsWithIds.put(R.id.home_custom_error_first_layout, 2);
        sViewsWithIds.put(R.id.first_inner_layout, 3);
        sViewsWithIds.put(R.id.home_custom_error_first_text, 4);
        sViewsWithIds.put(R.id.second_layout, 5);
        sViewsWithIds.put(R.id.second_inner_layout, 6);
        // The seven ids take slots 1 through 7 after the root in slot 0, hence the array length of
        // 8 below.
        sViewsWithIds.put(R.id.home_custom_error_second_text, 7);
    }

    public HomeCustomErrorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private HomeCustomErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, and no views are handed to the base.
        super(bindingComponent, root, 0
            );
        // views kept in the layout but not exposed by the binding
        ConstraintLayout firstInnerLayout = (ConstraintLayout) bindings[3];
        // None of these locals is read later, but each cast still throws ClassCastException at
        // construction if its slot holds another view type.
        ConstraintLayout firstLayout = (ConstraintLayout) bindings[2];
        TextView firstText = (TextView) bindings[4];
        ConstraintLayout secondInnerLayout = (ConstraintLayout) bindings[6];
        ConstraintLayout secondLayout = (ConstraintLayout) bindings[5];
        TextView secondText = (TextView) bindings[7];
        ImageInfoLayout infoLayout = (ImageInfoLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules a pass that only clears them.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Never requests a rebind, since no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
