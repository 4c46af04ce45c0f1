/*
 * Exposes only the button of the layout as a field and passes 0 observed local fields to the base
 * binding.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;

public abstract class MapOnboardingLayoutBinding extends ViewDataBinding {

    public final DefaultButton button;

    public MapOnboardingLayoutBinding(Object bindingComponent, View root, DefaultButton button
        ) {
        super(bindingComponent, root, 0);
        this.button = button;
    }

}
