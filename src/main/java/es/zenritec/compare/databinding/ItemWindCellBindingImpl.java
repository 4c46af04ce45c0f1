/*
 * Binds title, subtitle, wind direction and icon alt text into the wind cell's views. Each setter
 * stores its value, sets its own bit (title 0x1, direction 0x2, subtitle 0x4, icon 0x8) and
 * requests a rebind. executeBindings snapshots and clears the flags, then updates only the views
 * whose bit or the full-invalidation bit 0x10 is set.
 */
package es.zenritec.compare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.customview.IconDisplayModel;
import es.zenritec.compare.R;

/**
 * This class holds all view properties in ItemWindCell
 */
public class ItemWindCellBindingImpl extends ItemWindCellBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The spacer has only an id and is stored in slot 5.
        sViewsWithIds.put(R.id.app_bar_spacer, 5);
    }

    public ItemWindCellBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots and no included layouts; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemWindCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor, e.g. slot 4 is the title and slot 3 the
        // subtitle.
        super(bindingComponent, root
            , (View) bindings[5]
            , (ImageView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.windArrowView.setTag(null);
        this.windAnimationView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every view mask (0x11, 0x12, 0x14, 0x18), so a full invalidation
                // refreshes all four views.
                mDirtyFlags = 0x10L;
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
        // Each variable id routes to one setter, and an unknown id returns false. A wrong value
        // type throws ClassCastException at the cast.
        if (39 == variableId) {
            setTitle((String) variable);
        }
        else if (36 == variableId) {
            setWindDirection((Integer) variable);
        }
        else if (38 == variableId) {
            setSubtitle((String) variable);
        }
        else if (37 == variableId) {
            setIcon((IconDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public final void setWindDirection(Integer WindDirection) {
        this.mWindDirection = WindDirection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public final void setIcon(IconDisplayModel Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Integer windDirection = mWindDirection;
        String subtitle = mSubtitle;
        IconDisplayModel icon = mIcon;
        // The alt text is read only when the icon or full-invalidation bit is set and the icon is
        // present. A null icon yields null, which clears the description.
        String iconContentDescription = (dirtyFlags & 0x18L) != 0 && icon != null ? icon.altText : null;

        if ((dirtyFlags & 0x12L) != 0) {
            // A null direction is passed to the helper unchanged; the helper decides what image to
            // show.
            BindingExtensionKt.setImageDrawableOrDefault(this.windArrowView, windDirection);
        }
        // The content description is set only when the build SDK check passes.
        if ((dirtyFlags & 0x18L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.windAnimationView.setContentDescription(iconContentDescription);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 means the title bit or a full invalidation.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
