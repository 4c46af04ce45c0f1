/*
 * Holds a filter item holder's container and title views as public fields, with no observable
 * local fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemHolderBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView title;

    /**
     * Title comes before container here, and the binding component comes last but is passed first
     * to ViewDataBinding.
     */
    public FilterItemHolderBinding(View _root, TextView title, ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.title = title;
    }
}
