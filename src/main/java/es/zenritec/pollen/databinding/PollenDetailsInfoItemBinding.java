/*
 * Binding base for the info item layout, exposing its single text view. Its inflate method goes
 * through DataBindingUtil to get the concrete subclass.
 */
package es.zenritec.pollen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PollenDetailsInfoItemBinding extends ViewDataBinding {

    public final TextView infoText;

    /**
     * Registers zero observed local fields with the base class.
     */
    public PollenDetailsInfoItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.infoText = textView;
    }

    /**
     * Inflates pollen_details_info_item through DataBindingUtil, which hands back the matching implementation.
     */
    public static PollenDetailsInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, es.zenritec.pollen.R.layout.pollen_details_info_item, root, attachToRoot);
    }
}
