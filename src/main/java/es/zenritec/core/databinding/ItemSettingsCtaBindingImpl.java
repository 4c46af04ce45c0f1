/*
 * Binds a settings element onto a row, setting only the title text from the element's title
 * resource. The constructor takes the views directly and does not call invalidateAll, and
 * mDirtyFlags starts at 0, so nothing is pending until setSettingsConfig or invalidateAll runs.
 * setSettingsConfig sets bit 0x1 and requests a rebind. executeBindings clears the bits under the
 * lock and sets the title when bit 0x1 or 0x2 is set.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import es.zenritec.core.R;

public class ItemSettingsCtaBindingImpl extends ItemSettingsCtaBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_settings_cta_icon_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.item_settings_cta_view_4, 4);
        sViewsWithIds.put(R.id.description_view, 5);
        sViewsWithIds.put(R.id.item_settings_cta_view_6, 6);
        sViewsWithIds.put(R.id.separator_view, 7);
    }

    /**
     * The views arrive already resolved and are passed to the base unchanged.
     */
    public ItemSettingsCtaBindingImpl(Object bindingComponent, View root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, View dividerView, android.widget.ImageView iconView, android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView descriptionView
    ) {
        super(bindingComponent, root, rootLayout, dividerView, iconView, titleView, contentLayout, descriptionView);
    }

    /**
     * 0x2 meets the 0x3 mask, so the title is reapplied from the current element.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns false on a fresh instance, because the flags field has no initializer and starts at
     * 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 is the only id accepted; a value that is not a SettingsConfigElement fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setSettingsConfig((es.zenritec.core.presentation.model.SettingsConfigElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null element is allowed; executeBindings then clears the title.
     */
    @Override
    public final void setSettingsConfig(@Nullable es.zenritec.core.presentation.model.SettingsConfigElement SettingsConfig) {
        this.mSettingsConfig = SettingsConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: an element whose getTitleRes() is non-zero sets the title through setText(int),
     * which resolves the string resource. A null element or a title resource of 0 gives
     * setText(null). The icon, description and other views are left as they are.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        es.zenritec.core.presentation.model.SettingsConfigElement settingsConfig = mSettingsConfig;
        if ((dirtyFlags & 0x3L) != 0) {
                // read settingsConfig.titleRes
                int settingsConfigTitleRes = (settingsConfig != null) ? settingsConfig.getTitleRes() : 0;

                // A resource id of 0 is routed to setText(null), so it is never looked up as a
                // string.
                int settingsConfigTitleResViewsetTextSettingsConfigTitleRes = settingsConfigTitleRes;
                if (settingsConfigTitleResViewsetTextSettingsConfigTitleRes != 0) {
                    this.titleView.setText(settingsConfigTitleResViewsetTextSettingsConfigTitleRes);
                } else {
                    this.titleView.setText(null);
                }
        }
    }
    // dirty bits: 0x1 settingsConfig, 0x2 rebind everything
    public  long mDirtyFlags;
}
