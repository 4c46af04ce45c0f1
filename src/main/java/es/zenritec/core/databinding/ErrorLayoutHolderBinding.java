/*
 * Holds an error holder layout's error view, title, message and container as public fields, with
 * no observable local fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ErrorLayoutHolderBinding extends ViewDataBinding {
    public final View errorView;
    public final TextView title;
    public final ConstraintLayout container;
    public final TextView message;

    /**
     * The container comes fifth and the binding component last; the binding component is moved to
     * the front for ViewDataBinding.
     */
    public ErrorLayoutHolderBinding(View _root, View errorView, TextView title, TextView message,
        ConstraintLayout container, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.errorView = errorView;
        this.title = title;
        this.container = container;
        this.message = message;
    }
}
