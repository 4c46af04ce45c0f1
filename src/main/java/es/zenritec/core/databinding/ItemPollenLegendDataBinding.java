/*
 * An abstract base that holds a name TextView and a value TextView and declares no variables; the
 * 0 passed up means no observable fields.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemPollenLegendDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView valueView;
    public ItemPollenLegendDataBinding(Object _bindingComponent, View _root
        , android.widget.TextView nameView, android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.valueView = valueView;
    }
}
