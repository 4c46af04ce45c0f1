/*
 * Holds a tab's icon and label. A static inflate builds the tab component layout through
 * DataBindingUtil and returns its binding as this type.
 */
package es.zenritec.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TabComponentBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    public TabComponentBinding(Object bindingComponent, View root, ImageView icon, TextView label) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root, if given, only
     * supplies layout parameters.
     */
    public static TabComponentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, es.zenritec.core.R.layout.tab_component, root, attachToRoot);
    }

}
