/*
 * Holds the views of an hour row: a separator, the hour and temperature texts, a weather animation
 * and an included precipitation-and-wind binding. The one local field slot declared here is
 * handled by onFieldChange in ItemHoursLayoutBindingImpl.
 */
package es.zenritec.weather.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ItemHoursLayoutBinding extends ViewDataBinding {
    public final android.view.View separatorView;
    public final android.widget.TextView hourText;
    public final es.zenritec.weather.databinding.ItemPrecipitationWindLayoutBinding precipitationWindLayout;
    public final android.widget.TextView temperatureText;
    public final com.airbnb.lottie.LottieAnimationView weatherAnimation;

    public ItemHoursLayoutBinding(Object _bindingComponent, View _root
        , View separatorView
        , TextView hourText
        , ItemPrecipitationWindLayoutBinding precipitationWindLayout
        , TextView temperatureText
        , LottieAnimationView weatherAnimation
    ) {
        // The 1 gives the base binding one slot for an observed field, which matches the single
        // case in the subclass's onFieldChange.
        super(_bindingComponent, _root, 1);
        this.separatorView = separatorView;
        this.hourText = hourText;
        this.precipitationWindLayout = precipitationWindLayout;
        this.temperatureText = temperatureText;
        this.weatherAnimation = weatherAnimation;
    }
}
