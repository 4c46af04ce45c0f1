/*
 * Binding base for the region list item layout, holding an icon and two text views. Its inflate
 * method hands off to DataBindingUtil for the concrete class.
 */
package es.zenritec.pollen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PollenRegionItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * This base takes the binding component last, then forwards it to super first, with zero
     * observed fields.
     */
    public PollenRegionItemBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.iconView = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /**
     * Inflates pollen_region_item through DataBindingUtil, which hands back the matching implementation.
     */
    public static PollenRegionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, es.zenritec.pollen.R.layout.pollen_region_item, root, attachToRoot);
    }
}
