/*
 * Abstract base for the precipitation-and-wind item bindings. It holds four view references, an
 * icon and a text for each measurement, which concrete subclasses pass in after locating them in
 * the inflated layout.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPrecipitationWindLayoutBinding extends ViewDataBinding {

    public final ImageView precipitationIcon;
    public final TextView precipitationText;
    public final ImageView windIcon;
    public final TextView windText;

    public ItemPrecipitationWindLayoutBinding(Object _bindingComponent, View _root, ImageView precipitationIcon, TextView precipitationText, ImageView windIcon, TextView windText) {
        // The third argument, 0, declares that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.precipitationIcon = precipitationIcon;
        this.precipitationText = precipitationText;
        this.windIcon = windIcon;
        this.windText = windText;
    }
}
