/*
 * Holds a button and its container layout for an item layout, with no observed fields (local field
 * count 0).
 */
package es.zenritec.weather.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;

public abstract class ItemCtaMeteogramLayoutBinding extends ViewDataBinding {
    public final es.zenritec.core.presentation.view.customview.DefaultButton ctaButton;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    public ItemCtaMeteogramLayoutBinding(Object _bindingComponent, View _root
        , DefaultButton ctaButton
        , ConstraintLayout layoutContainer
    ) {
        // The 0 gives the base binding no slots for observed fields.
        super(_bindingComponent, _root, 0);
        this.ctaButton = ctaButton;
        this.layoutContainer = layoutContainer;
    }
}
