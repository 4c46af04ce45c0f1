/*
 * Holds the title, subtitle and tab layout of a view-type section. It declares no bound variables,
 * so callers fill and configure these views directly.
 */
package es.zenritec.compare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import es.zenritec.core.presentation.tab.view.TabLayout;

/**
 * This class holds all view properties in TypeViewSectionItem
 */
public abstract class TypeViewSectionItemBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TabLayout tabLayout;

    public final TextView subtitleView;

    public TypeViewSectionItemBinding(Object _bindingComponent, View _root, TextView titleView, TabLayout tabLayout, TextView subtitleView) {
        // The trailing 0 means no observed fields are registered.
        super(_bindingComponent, _root, 0);

        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.subtitleView = subtitleView;
    }
}
