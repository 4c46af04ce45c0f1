/*
 * Declares the typed view holder for a temperature cell with a divider, an animated icon and two
 * text views, plus four binding variables changed through abstract setters that the subclass
 * implements. The 0 passed to ViewDataBinding means the cell observes no fields of its own.
 */
package es.zenritec.compare.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import es.zenritec.core.presentation.model.customview.IconDisplayModel;

public abstract class ItemTemperatureCellBinding extends ViewDataBinding {

    public final View divider;

    public final LottieAnimationView iconAnimation;

    public final MaterialTextView firstTextView;

    public final MaterialTextView secondTextView;

    public IconDisplayModel mIconModel;

    public String mFirstText;

    public String mSecondText;

    /**
     * Boxed so it can be null. The subclass treats null as false when choosing the second text.
     */
    public Boolean mShowDetail;

    public ItemTemperatureCellBinding(Object _bindingComponent, View _root, View divider,
                                      LottieAnimationView iconAnimation, MaterialTextView firstTextView,
                                      MaterialTextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.iconAnimation = iconAnimation;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public abstract void setIconModel(IconDisplayModel iconModel);

    public abstract void setFirstText(String text);

    public abstract void setSecondText(String text);

    public abstract void setShowDetail(Boolean showDetail);
}
