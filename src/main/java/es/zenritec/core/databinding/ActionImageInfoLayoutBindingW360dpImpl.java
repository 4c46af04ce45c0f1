/*
 * Binds an ImageInfoDisplayModel to the w360dp action image-info layout, which has a
 * ConstraintLayout root and a divider but no spacer. Construction maps eleven view slots, passes
 * them to ActionImageInfoLayoutBinding and requests a full rebind. setImageInfo stores the model
 * and sets the change bit, and executeBindings later pushes title, subtitle and description into
 * the TextViews. mDirtyFlags links these calls and is guarded by synchronized(this).
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import es.zenritec.core.R;

public class ActionImageInfoLayoutBindingW360dpImpl extends ActionImageInfoLayoutBinding {

public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    // This table maps view ids to slots for mapBindings. The divider takes slot 6 here, so icon
    // and icon_overlay move to slots 7 and 8 compared with the default layout.
    sViewsWithIds.put(R.id.first_guideline, 4);
    sViewsWithIds.put(R.id.second_guideline, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.icon, 7);
    sViewsWithIds.put(R.id.icon_overlay, 8);
    sViewsWithIds.put(R.id.secondary_button, 9);
    sViewsWithIds.put(R.id.action_button, 10);
}
    public long mDirtyFlags = -1L;

    public ActionImageInfoLayoutBindingW360dpImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActionImageInfoLayoutBindingW360dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // divider comes from slot 6 and spacer is passed as null, so any code that uses spacer on
        // this variant must handle null.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            , null
            , (es.zenritec.core.presentation.view.customview.DefaultButton) bindings[9]
            );
        // views without a binding are only type-checked
        Guideline secondGuideline = (Guideline) bindings[5];
        Guideline firstGuideline = (Guideline) bindings[4];
        this.detailView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so that the first binding pass writes the texts; they stay null
        // while no model has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 16 selects setImageInfo and matches the id passed to notifyPropertyChanged. Unknown
        // ids return false, so the caller can tell that the variable was not applied.
        if (16 == variableId) {
            setImageInfo((es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageInfo(es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel ImageInfo) {
        this.mImageInfo = ImageInfo;
        synchronized(this) {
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
            // The snapshot and the reset happen under one lock, so a concurrent setImageInfo
            // either lands in this snapshot or sets 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageInfoSubtitle = null;
        java.lang.String imageInfoDescription = null;
        // Reading the field once into a local keeps all three strings from the same model.
        es.zenritec.core.presentation.model.customview.ImageInfoDisplayModel imageInfo = mImageInfo;
        java.lang.String imageInfoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (imageInfo != null) {
                    // read imageInfo.subtitle
                    imageInfoSubtitle = imageInfo.subtitle;
                    // read imageInfo.description
                    imageInfoDescription = imageInfo.description;
                    // read imageInfo.title
                    imageInfoTitle = imageInfo.title;
                }
        }
        // Example: a setImageInfo after a finished pass leaves the flags at 0x1, and 0x1 & 0x3 =
        // 0x1, which is nonzero, so all three TextViews are updated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, imageInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, imageInfoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, imageInfoTitle);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): imageInfo
//   flag 1 (0x2L): null
