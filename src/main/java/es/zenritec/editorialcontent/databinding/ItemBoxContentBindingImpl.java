package es.zenritec.editorialcontent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Default item box binding with no variables. It only holds the views.
 */
public class ItemBoxContentBindingImpl extends ItemBoxContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // 2131362592 and 2131362593 take slots 4 and 3 here but 3 and 4 in the w600dp variant, so
        // the constructor casts differ between the two.
        sViewsWithIds.put(2131362590, 1);
        sViewsWithIds.put(2131362591, 2);
        sViewsWithIds.put(2131362593, 3);
        sViewsWithIds.put(2131362592, 4);
        sViewsWithIds.put(2131362594, 5);
        sViewsWithIds.put(2131362596, 6);
        sViewsWithIds.put(2131362595, 7);
    }

    public ItemBoxContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemBoxContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 3, 5, 7, 6 to match the constructor's parameter
        // order.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
     * Set right after the super call and then replaced by invalidateAll with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
