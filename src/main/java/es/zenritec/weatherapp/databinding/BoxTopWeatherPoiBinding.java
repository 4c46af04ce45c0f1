/*
 * Declares the view fields and the WeatherPoiBoxDisplayModel slot for bindings of the box top
 * weather poi layout. Subclasses pass in views that are already looked up, and the superclass
 * constructor receives them with a count of zero observed fields. Each subclass must implement
 * setPoiBoxDisplayModel.
 */
package es.zenritec.weatherapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.core.presentation.model.boxes.WeatherPoiBoxDisplayModel;
import es.zenritec.core.presentation.view.customview.IconTextLayout;

public abstract class BoxTopWeatherPoiBinding extends ViewDataBinding {
    /**
     * Public and non-final so a subclass can replace it when a new model is set; it is null until
     * then.
     */
    public WeatherPoiBoxDisplayModel mPoiBoxDisplayModel;
    public final TextView box;
    public final ConstraintLayout boxWithWeatherUi;
    public final TextView boxAtvCity;
    public final LottieAnimationView animationView;
    public final IconTextLayout firstIconText;
    public final IconTextLayout secondIconText;
    public final TextView subtitle;
    public final TextView valueText;
    public final TextView labelText;

    public BoxTopWeatherPoiBinding(Object _bindingComponent, View _root
        , TextView box
        , ConstraintLayout boxWithWeatherUi
        , TextView boxAtvCity
        , LottieAnimationView animationView
        , IconTextLayout firstIconText
        , IconTextLayout secondIconText
        , TextView subtitle
        , TextView valueText
        , TextView labelText
    ) {
        // The final 0 tells the base binding that no observable local fields are tracked, so
        // field-change callbacks have nothing to report.
        super(_bindingComponent, _root, 0);
        this.box = box;
        this.boxWithWeatherUi = boxWithWeatherUi;
        this.boxAtvCity = boxAtvCity;
        this.animationView = animationView;
        this.firstIconText = firstIconText;
        this.secondIconText = secondIconText;
        this.subtitle = subtitle;
        this.valueText = valueText;
        this.labelText = labelText;
    }
    /**
     * Abstract, so each subclass chooses how the model is stored and which views it updates.
     */
    public abstract void setPoiBoxDisplayModel(WeatherPoiBoxDisplayModel poiBoxDisplayModel);
}
