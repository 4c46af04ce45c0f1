/*
 * Holds a header layout's separator view and its primary and secondary texts as public fields,
 * with no observable local fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualHeaderLayoutBinding extends ViewDataBinding {
    public final View separator;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The binding component is the last parameter here but is passed first to ViewDataBinding.
     */
    public DualHeaderLayoutBinding(View _root, View separator, TextView primaryText, TextView secondaryText,
        Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.separator = separator;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
