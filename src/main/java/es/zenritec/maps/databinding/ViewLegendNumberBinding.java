/*
 * Abstract base that holds the legend layout's single text view and passes zero observable fields
 * to ViewDataBinding.
 */
package es.zenritec.maps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ViewLegendNumberBinding extends ViewDataBinding {
    public final MaterialTextView legendText;

    public ViewLegendNumberBinding(Object _bindingComponent, View _root, MaterialTextView legendText) {
        super(_bindingComponent, _root, 0);
        // The field is final and set once, from the view handed in by the subclass constructor.
        this.legendText = legendText;
    }
}
