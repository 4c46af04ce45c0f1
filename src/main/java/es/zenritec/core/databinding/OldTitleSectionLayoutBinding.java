package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OldTitleSectionLayoutBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Callers pass the views in this parameter order, which matches the field order.
     */
    public OldTitleSectionLayoutBinding(Object _bindingComponent, View _root
        , TextView titleText
        , ImageView iconView
        , TextView subtitleText
        , TextView valueText
    ) {
        // Zero observable fields. The views are fixed once assigned.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
