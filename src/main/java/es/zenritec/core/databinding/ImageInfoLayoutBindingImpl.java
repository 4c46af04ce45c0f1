/*
 * Shows an ImageInfoDisplayModel's title and subtitle in two text views. The constructor maps the
 * view tree into four slots, gives the superclass the views at slots 3, 2 and 1, and calls
 * invalidateAll to queue a first rebind. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the lock and writes both texts when
 * the model bit or the full-rebind bit 0x2 is set.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel;
import es.zenritec.core.R;

public class ImageInfoLayoutBindingImpl extends ImageInfoLayoutBinding {

    /**
     * Only icon_overlay is listed, at slot 3, and that view becomes the image field. Slots 0 to 2
     * have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_overlay, 3);
    }

    /**
     * Bit 0x1 marks a new model and bit 0x2 a full rebind. The value starts at -1 until the
     * constructor sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public ImageInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Four slots, indexes 0 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ImageInfoLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , bindingComponent
        );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The first executeBindings then writes both texts, which are null if no model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only variable id 16 is accepted. Other ids return false and change nothing.
        if (16 == variableId) {
            setModel((ImageInfoDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setModel(ImageInfoDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full rebind. For example, flags of 2 become 3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so a concurrent setModel marks the
            // fresh value instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelSubtitle = null;
        ImageInfoDisplayModel model = this.mModel;
        String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, both title and subtitle stay null and are passed on as null.
                if (model != null) {
                    modelTitle = model.title;
                    modelSubtitle = model.subtitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written together because both depend on the same model bit.
            TextViewBindingAdapter.setText(this.primaryText, modelTitle);
            TextViewBindingAdapter.setText(this.secondaryText, modelSubtitle);
        }
    }
}
