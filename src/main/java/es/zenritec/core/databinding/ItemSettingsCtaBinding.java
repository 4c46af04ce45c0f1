/*
 * An abstract base for a row binding that holds the row's root and content layouts, divider, icon,
 * title and description views. It also holds a settings element, which subclasses bind through
 * setSettingsConfig.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemSettingsCtaBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView descriptionView;
    public es.zenritec.core.presentation.model.SettingsConfigElement mSettingsConfig;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * rootLayout and contentLayout share a type, as do titleView and descriptionView. The
     * parameter order (root, divider, icon, title, content, description) must be kept at call
     * sites, since a swap still compiles.
     */
    public ItemSettingsCtaBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View dividerView, android.widget.ImageView iconView, android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView descriptionView
    ) {
        // Registers zero observable fields.
        super(_bindingComponent, _root, 0);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    public abstract void setSettingsConfig(@Nullable es.zenritec.core.presentation.model.SettingsConfigElement SettingsConfig);

}
