/*
 * Builds the FilterMapLayerLayoutBinding by collecting four views by id with mapBindings and
 * passing the image view and recycler view to the base. It also casts the two header views, which
 * checks their types. The root is then tagged with this binding and a first pass is scheduled.
 * Nothing is bound from data, so executeBindings only resets mDirtyFlags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import es.zenritec.core.R;

public class FilterMapLayerLayoutBindingImpl extends FilterMapLayerLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header_text, 2);
        sViewsWithIds.put(R.id.filter_map_layer_layout_image_view, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public FilterMapLayerLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Length 5 covers the root in slot 0 plus the four ids mapped above to slots 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilterMapLayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // views kept in the layout but not exposed by the binding
        TextView headerText = (TextView) bindings[2];
        // Neither local is read again, but each cast still throws ClassCastException at
        // construction if the layout gives slot 1 or 2 a different view type.
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 0x1 and asks
        // ViewDataBinding to schedule executeBindings.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
