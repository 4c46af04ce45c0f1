/*
 * Holds the one header text view of an hours header item, with no observed fields.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHoursHeaderLayoutBinding extends ViewDataBinding {
    public final android.widget.TextView headerText;

    public ItemHoursHeaderLayoutBinding(Object _bindingComponent, View _root
        , TextView headerText
    ) {
        // The 0 gives the base binding no slots for observed fields.
        super(_bindingComponent, _root, 0);
        this.headerText = headerText;
    }
}
