/*
 * Binding base for the comments item layout. It holds the layout's two text views for callers, and
 * its inflate method goes through DataBindingUtil to get the concrete subclass.
 */
package es.zenritec.pollen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PollenDetailsCommentsItemBinding extends ViewDataBinding {

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * The third super argument is the number of observed local fields, 0 here. textView becomes
     * primaryText and textView2 becomes secondaryText, so the argument order matters.
     */
    public PollenDetailsCommentsItemBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    /**
     * Inflates pollen_details_comments_item through DataBindingUtil, which hands back the matching implementation.
     */
    public static PollenDetailsCommentsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, es.zenritec.pollen.R.layout.pollen_details_comments_item, root, attachToRoot);
    }
}
