/*
 * Holds two plain Views and a TextView in final fields and passes 0 observed local fields to the
 * base binding; no variables are declared here.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemViewLayoutBinding extends ViewDataBinding {

    public final View firstView;
    public final View secondView;
    public final TextView textView;

    public MenuItemViewLayoutBinding(Object bindingComponent, View root, View firstView, View secondView
        , TextView textView) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.textView = textView;
    }

}
