/*
 * An abstract base that holds one title TextView, with no bound variables and zero observable
 * fields.
 */
package es.zenritec.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemSettingsTitleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    public ItemSettingsTitleBinding(Object _bindingComponent, View _root
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
