/*
 * Exposes the title, icon and root ConstraintLayout of an icon-button layout as final fields for
 * callers, and binds no variables.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DefaultIconButtonLayoutBinding extends ViewDataBinding {
    public final TextView title;
    public final ConstraintLayout root;
    public final ImageView icon;

    /**
     * The binding component comes last here but is passed first to ViewDataBinding, with zero
     * observable local fields.
     */
    public DefaultIconButtonLayoutBinding(View _root, ImageView icon, TextView title, ConstraintLayout root,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.title = title;
        this.root = root;
        this.icon = icon;
    }
}
