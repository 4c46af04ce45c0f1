/*
 * Base binding for a settings row that exposes two TabLayout views, which the constructor assigns
 * once.
 */
package es.zenritec.weatherapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.tab.view.TabLayout;

public abstract class ItemSettingsUnitsBinding extends ViewDataBinding {

    public final TabLayout firstTabLayout;

    public final TabLayout secondTabLayout;

    public ItemSettingsUnitsBinding(Object _bindingComponent, View _root
            , TabLayout tlFirst, TabLayout tlSecond) {
        // The 0 is the number of observable fields this binding watches, so none are tracked.
        super(_bindingComponent, _root, 0);
        this.firstTabLayout = tlFirst;
        this.secondTabLayout = tlSecond;
    }
}
