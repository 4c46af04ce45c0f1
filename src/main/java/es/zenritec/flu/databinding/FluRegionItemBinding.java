/*
 * Declares the view fields and the region variable shared by the flu region item binding, leaving
 * setRegion to the concrete class.
 */
package es.zenritec.flu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FluRegionItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    @Nullable
    public es.zenritec.flu.presentation.model.FluDisplayModel.Region region;

    public FluRegionItemBinding(Object _bindingComponent, View _root,
        android.widget.TextView subtitleView, android.widget.TextView titleView) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which matches
        // onFieldChange returning false in the implementation.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setRegion(@Nullable es.zenritec.flu.presentation.model.FluDisplayModel.Region region);
}
