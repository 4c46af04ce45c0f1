/*
 * Exposes a search view's container, icon and label as final fields, with no observable fields
 * registered with the base binding.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchViewComponentBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView label;

    /**
     * The parameter order differs from the field order: root comes first, then icon, label and
     * container, with the binding component last.
     */
    public SearchViewComponentBinding(View root, ImageView icon, TextView label, ConstraintLayout container, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }

}
