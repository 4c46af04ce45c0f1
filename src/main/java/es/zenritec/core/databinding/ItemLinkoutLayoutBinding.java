/*
 * An abstract base for an item binding that holds icon, title, subtitle and inner layout views
 * plus a nullable highlighted flag. setHighlighted is left to the subclasses, which apply the flag
 * to the views.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemLinkoutLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;
    public Boolean highlighted;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * titleView and subtitleView are both TextView, so swapping them at a call site still
     * compiles. The binding component comes last in this signature but first in the super call.
     */
    public ItemLinkoutLayoutBinding(View _root, android.widget.ImageView iconView, android.widget.TextView titleView
        , android.widget.TextView subtitleView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, Object _bindingComponent
    ) {
        // Declares zero observable fields, which matches subclasses whose onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
    }
    public abstract void setHighlighted(@Nullable Boolean Highlighted);

}
