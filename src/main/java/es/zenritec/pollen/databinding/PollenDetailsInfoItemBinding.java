package es.zenritec.pollen.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one text view and observes no fields.
 */
public abstract class PollenDetailsInfoItemBinding extends ViewDataBinding {

    public final TextView infoText;

    public PollenDetailsInfoItemBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.infoText = textView;
    }
}
