/*
 * Holds a TextView and a ConstraintLayout with no observed local fields; its constructor takes the
 * root first and the binding component last, an order that differs from the sibling bindings.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTabItemBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final TextView textView;

    public LayoutTabItemBinding(View root, TextView textView, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

}
