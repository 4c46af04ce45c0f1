/*
 * Binds a precipitation cell. Each of the three setters stores its value, marks a dirty bit and
 * requests a rebind. executeBindings copies the changed first and second texts into their text
 * views and the icon model's altText into the animation view's content description. The flags are
 * read and cleared under the lock before any view is touched.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import es.zenritec.compare.R;

public class ItemPrecipitationCellBindingImpl extends ItemPrecipitationCellBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background is the only view mapped by id, in slot 4. Slots 1 to 3 (icon, first text,
        // second text) are found through binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.app_bar_spacer, 4);
    }

    public ItemPrecipitationCellBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPrecipitationCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.iconView.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Variable id 24 selects secondText, 14 selects iconModel and 23 selects firstText. Any
        // other id returns false.
        if (24 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setIconModel((es.zenritec.core.presentation.model.customview.IconDisplayModel) variable);
        }
        else if (23 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIconModel(es.zenritec.core.presentation.model.customview.IconDisplayModel IconModel) {
        this.iconModel = IconModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setFirstText(java.lang.String FirstText) {
        this.firstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public final void setSecondText(java.lang.String SecondText) {
        this.secondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SecondText = secondText;
        es.zenritec.core.presentation.model.customview.IconDisplayModel IconModel = iconModel;
        java.lang.String FirstText = firstText;
        java.lang.String IconModelAltText = null;
        // The 0xa mask combines the iconModel bit (0x2) with the full-rebind bit (0x8). A null
        // model leaves IconModelAltText null, and that null is what the description is then set
        // to.
        if ((dirtyFlags & 0xaL) != 0) {
                if (IconModel != null) {
                    IconModelAltText = IconModel.altText;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // getBuildSdkInt reports the device's SDK level. The content description is applied
            // only at level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.iconView.setContentDescription(IconModelAltText);
            }
        }
        // The 0xc mask combines the firstText bit (0x4) with 0x8, and the 0x9 mask below combines
        // the secondText bit (0x1) with 0x8. For example, after only setSecondText the flags are
        // 0x1. Then 0x1 & 0xa and 0x1 & 0xc are both 0, while 0x1 & 0x9 is 1, so only
        // secondTextView is updated.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, FirstText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, SecondText);
        }
    }
    // bit 0: secondText, bit 1: iconModel, bit 2: firstText, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
