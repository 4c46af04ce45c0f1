/*
 * Holds the single dot ImageView of an item layout as a public field, with no observable local
 * fields.
 */
package es.zenritec.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DotItemBinding extends ViewDataBinding {
    public final ImageView dot;

    public DotItemBinding(Object _bindingComponent, View _root, ImageView dot) {
        super(_bindingComponent, _root, 0);
        this.dot = dot;
    }
}
