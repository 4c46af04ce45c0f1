/*
 * Binds the default item_box_content layout, made of seven views found by id plus the root in slot
 * 0. There are no variables, no included layouts and no binding expressions. The only state is one
 * dirty bit, which invalidateAll sets and executeBindings clears.
 */
package es.zenritec.editorialcontent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import es.zenritec.editorialcontent.R;

public class ItemBoxContentBindingImpl extends ItemBoxContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.item_box_content_constraint_layout_4 and R.id.item_box_content_shapeable_image_view_3 take slots 4 and 3 here but 3 and 4 in the w600dp variant, so
        // the constructor casts differ between the two.
        sViewsWithIds.put(R.id.item_box_content_constraint_layout_1, 1);
        sViewsWithIds.put(R.id.item_box_content_shapeable_image_view_2, 2);
        sViewsWithIds.put(R.id.item_box_content_shapeable_image_view_3, 3);
        sViewsWithIds.put(R.id.item_box_content_constraint_layout_4, 4);
        sViewsWithIds.put(R.id.item_box_content_linear_layout_5, 5);
        sViewsWithIds.put(R.id.item_box_content_text_view_6, 6);
        sViewsWithIds.put(R.id.item_box_content_image_view_7, 7);
    }

    public ItemBoxContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root in slot 0 and the seven ids listed above; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBoxContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third parent argument takes slot 4 (constraint_layout_4) and the fourth takes slot 3
        // (shapeable_image_view_3), which follows from the slot mapping above.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ShapeableImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single bit and requests the first rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id without storing it, as the layout declares none.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 when the constructor body calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
