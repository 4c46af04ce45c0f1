/*
 * Holds a single-text call-to-action row's container, label and cta view; cta is typed as a plain
 * View, so any widget can fill that slot.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextCtaHolderBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final View cta;
    public final TextView label;

    public SingleTextCtaHolderBinding(View root, View cta, TextView label, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.cta = cta;
        this.label = label;
    }

}
