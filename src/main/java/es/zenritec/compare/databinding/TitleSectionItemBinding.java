/*
 * Holds the single title TextView of a title section; nothing is bound to it.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * This class holds all view properties in TitleSectionItem
 */
public abstract class TitleSectionItemBinding extends ViewDataBinding {

    public final TextView titleView;

    public TitleSectionItemBinding(Object _bindingComponent, View _root, TextView titleView) {
        // The trailing 0 means no observed fields are registered.
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
    }
}
