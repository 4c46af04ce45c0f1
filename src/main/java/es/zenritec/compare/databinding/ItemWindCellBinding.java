/*
 * Abstract holder for the wind cell's five views and its four bound values: title, subtitle, wind
 * direction and icon. A subclass implements the setters and turns the stored values into view
 * updates.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import es.zenritec.core.presentation.model.customview.IconDisplayModel;

/**
 * This class holds all view properties in ItemWindCell
 */
public abstract class ItemWindCellBinding extends ViewDataBinding {

    /**
     * Held here, but none of the bound values is applied to this view.
     */
    public final View windContainer;

    public final ImageView windArrowView;

    public final LottieAnimationView windAnimationView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * The m-fields are written by the setters and read when the subclass executes its bindings.
     */
    public String mTitle;

    public Integer mWindDirection;

    public String mSubtitle;

    public IconDisplayModel mIcon;

    public ItemWindCellBinding(Object _bindingComponent, View _root, View windContainer, ImageView windArrowView, LottieAnimationView windAnimationView, TextView titleView, TextView subtitleView) {
        // The trailing 0 is the number of observed fields, so no field-change callbacks are
        // registered.
        super(_bindingComponent, _root, 0);

        this.windContainer = windContainer;
        this.windArrowView = windArrowView;
        this.windAnimationView = windAnimationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String Title);

    public abstract void setWindDirection(Integer windDirection);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setIcon(IconDisplayModel Icon);
}
