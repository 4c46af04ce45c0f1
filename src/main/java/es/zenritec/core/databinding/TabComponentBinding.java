package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes the icon and label. The 0 passed up means no observable fields are registered.
 */
public abstract class TabComponentBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    public TabComponentBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

}
