/*
 * Holds the five views of the POI notification item as final public fields, which a subclass fills
 * once through the constructor.
 */
package es.zenritec.notifications.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ItemPoiNotificationBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView alertIconView;

    /**
     * Parameter order differs from field order: icon, alert icon, title, subtitle, content layout,
     * then the component. The 0 passed up means no observable fields are tracked.
     */
    public ItemPoiNotificationBinding(View _root
        , ImageView iconView, ImageView alertIconView, TextView titleView, TextView subtitleView      , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.alertIconView = alertIconView;

    }
}
