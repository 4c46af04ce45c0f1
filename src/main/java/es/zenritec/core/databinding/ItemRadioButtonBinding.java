/*
 * An abstract base that keeps one plain View from its layout and declares no variables or
 * observable fields.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemRadioButtonBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View buttonView;
    /**
     * The binding component comes after the view in this signature, but first in the super call.
     */
    public ItemRadioButtonBinding(View _root
        , android.view.View buttonView, Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.buttonView = buttonView;
    }
}
