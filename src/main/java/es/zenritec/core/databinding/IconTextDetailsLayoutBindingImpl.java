/*
 * Binds an IconTextDetailsDisplayModel to a layout of two images and two texts, of which only the
 * first image is updated from data. setDisplayModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings then takes and clears those bits under the lock and, if any bit is set,
 * passes the model's type icon to setImageDrawableOrDefault.
 */
package es.zenritec.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import es.zenritec.core.presentation.extensions.BindingExtensionKt;
import es.zenritec.core.presentation.model.customview.IconTextDetailsDisplayModel;
import es.zenritec.core.presentation.model.customview.WeatherItemType;
import es.zenritec.core.R;

public class IconTextDetailsLayoutBindingImpl extends IconTextDetailsLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_text_details_layout_second_text, 2);
        sViewsWithIds.put(R.id.details_layout, 3);
        sViewsWithIds.put(R.id.second_image, 4);
        // No id is mapped to slot 1, so the first image is found by its binding tag instead, which
        // is why its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.first_text, 5);
    }

    public IconTextDetailsLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IconTextDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // view kept in the layout but not exposed by the binding
        LinearLayout detailsLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings read to place this view in slot 1.
        this.firstImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here bit 1 (0x2) is the invalidate-all bit and bit 0 belongs to displayModel;
                // either bit passes the 0x3 test in executeBindings.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id of displayModel
        if (32 == variableId) {
            setDisplayModel((IconTextDetailsDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDisplayModel(@Nullable IconTextDetailsDisplayModel DisplayModel) {
        this.displayModel = DisplayModel;
        synchronized(this) {
            // Marks only the displayModel bit; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set while this pass runs
            // stay set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconTextDetailsDisplayModel displayModel = this.displayModel;
        Integer displayModelIcon = null;

        // 0x3 covers both bits. For example, after setDisplayModel alone the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the icon is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                WeatherItemType displayModelWeatherItemType = null;
                if (displayModel != null) {
                    // read displayModel.type
                    displayModelWeatherItemType = displayModel.type;
                }

                if (displayModelWeatherItemType != null) {
                    // read displayModel.type.iconResId
                    displayModelIcon = displayModelWeatherItemType.iconResId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called whenever either bit was set, even when a null model or null type left the
            // icon null; what null shows is left to setImageDrawableOrDefault.
            BindingExtensionKt.setImageDrawableOrDefault(this.firstImage, displayModelIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
