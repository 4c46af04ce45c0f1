/*
 * Resolves a brand box layout's views from its root and binds no variables. The public constructor
 * maps a five-slot array: slot 0 is the root ConstraintLayout, slot 1 an image, slot 2 the title,
 * slot 3 the subtitle and slot 4 another text. Only the title and subtitle reach the superclass.
 * The constructor then marks the binding dirty, and executeBindings only clears the flags.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import es.zenritec.core.R;

public class BoxBrandLayoutBindingImpl extends BoxBrandLayoutBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_at1, 1);
        sViewsWithIds.put(R.id.box_brand_layout_title_text, 2);
        sViewsWithIds.put(R.id.box_brand_layout_subtitle_text, 3);
        sViewsWithIds.put(R.id.text_at4, 4);
    }

    public BoxBrandLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BoxBrandLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the root first and the component last, with the subtitle (slot 3)
        // before the title (slot 2).
        super(root
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindingComponent
            );
        // These views are not kept; the casts still check their types.
        TextView textAt4 = (TextView) bindings[4];
        ImageView imageAt1 = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set in place of the all-ones initial value, so hasPendingBindings is true
        // until the first bind.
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
        boolean variableSet = true;
            // Reports every id as accepted without storing it.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
