/*
 * Keeps only the action button of a splash request-info layout as a field, with no observable
 * fields registered.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.view.customview.DefaultButton;

public abstract class SplashRequestInfoLayoutBinding extends ViewDataBinding {

    public final DefaultButton actionButton;

    public SplashRequestInfoLayoutBinding(Object bindingComponent, View root, DefaultButton actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

}
