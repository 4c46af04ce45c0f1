/*
 * Exposes two icons, a title text and a ConstraintLayout container as final fields, and observes
 * no local fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonTitleLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final TextView titleText;

    /**
     * The constructor takes container last although that field is declared first, so
     * implementations must pass the views in parameter order.
     */
    public RadioButtonTitleLayoutBinding(Object _bindingComponent, View _root
        , ImageView firstIcon
        , ImageView secondIcon
        , TextView titleText
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleText = titleText;
    }
}
