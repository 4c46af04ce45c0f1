/*
 * Binds an IconTextDetailsDisplayModel to a layout, and the only view it updates from the model is
 * the first image, which gets the model type's icon resource. The constructor maps the view tree
 * into a six-slot array, hands the views to the superclass and calls invalidateAll so that a first
 * rebind is queued. setVariable or setDisplayModel stores the model and sets bit 0x1 of
 * mDirtyFlags. executeBindings takes and clears the flags under the lock, then applies the icon
 * when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.customview.IconTextDetailsDisplayModel;
import es.zenritec.core.presentation.model.customview.WeatherItemType;
import es.zenritec.core.R;

public class IconTextDetailsLayoutBindingMdpiImpl extends IconTextDetailsLayoutBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slot 0 (the root layout) and slot 1 (the
     * first image) have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.details_layout, 2);
        sViewsWithIds.put(R.id.second_image, 3);
        sViewsWithIds.put(R.id.icon_text_details_layout_second_text, 4);
        sViewsWithIds.put(R.id.first_text, 5);
    }

    /**
     * Bit 0x1 marks a changed display model and bit 0x2 marks a full rebind. The starting value -1
     * has every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public IconTextDetailsLayoutBindingMdpiImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots, indexes 0 to 5, cover the highest index, 5, used in sViewsWithIds.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private IconTextDetailsLayoutBindingMdpiImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstImage.setTag(null);
        // The root is tagged after the bound views' tags are cleared, so the root view leads back
        // to this binding.
        setRootTag(root);
        // Because the flags become 2, the first executeBindings applies the icon even when no
        // model has been set; in that case it passes null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is used because 2 forces a full rebind, which already covers
                // the model bit.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setDisplayModel((IconTextDetailsDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDisplayModel(IconTextDetailsDisplayModel DisplayModel) {
        this.displayModel = DisplayModel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. For example, flags of 2 become 3, and
            // executeBindings still sees both bits.
            mDirtyFlags |= 0x1L;
        }
        // Property 32 is announced to listeners before the rebind request.
        notifyPropertyChanged(32);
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
            // Copying and clearing happen in one locked step. A setter that runs afterwards sets
            // its bit in the fresh value and asks for its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconTextDetailsDisplayModel displayModel = this.displayModel;
        WeatherItemType typeDisplayModel = null;
        Integer displayModelTypeIconResId = null;

        // Mask 0x3 matches either dirty bit. A null model or a null type leaves the resource id
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (displayModel != null) {
                    typeDisplayModel = displayModel.type;
                }

                if (typeDisplayModel != null) {
                    displayModelTypeIconResId = typeDisplayModel.iconResId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The id is passed even when it is null, so the extension function decides what the
            // image shows for a missing model or type.
            BindingExtensionKt.setImageDrawableOrDefault(this.firstImage, displayModelTypeIconResId);
        }
    }
}
