/*
 * Holds a single-text row's container, label and indicator view, each final and set only in the
 * constructor, with no observed fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextHolderLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View indicator;
    public final TextView label;

    public SingleTextHolderLayoutBinding(View root, View indicator, TextView label, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.indicator = indicator;
        this.label = label;
    }

}
