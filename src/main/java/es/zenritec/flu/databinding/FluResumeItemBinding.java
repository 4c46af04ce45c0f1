/*
 * Declares the subtitle and title views of the flu resume item binding; unlike the region item, it
 * holds no data variable.
 */
package es.zenritec.flu.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FluResumeItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView titleView;

    public FluResumeItemBinding(Object _bindingComponent, View _root,
        android.widget.TextView subtitleView, android.widget.TextView titleView) {
        // The 0 means no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
