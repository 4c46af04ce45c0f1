/*
 * Feeds LiveData changes into the casting device menu, with the constructor's type choosing the
 * branch. Types 0 and 1 set the menu's visibility from the incoming flag combined with the other
 * flag read from the view model. Any other type replaces the adapter's device list and tells the
 * adapter to redraw.
 */
package com.jwplayer.ui.views;

import androidx.lifecycle.Observer;

import com.jwplayer.ui.views.adapters.CastingAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CastingMenuObserver implements Observer {
    // Selects which of the observed values below this observer handles
    public final int type;
    public final CastingMenuView view;

    public CastingMenuObserver(CastingMenuView castingMenuView, int type) {
        this.type = type;
        this.view = castingMenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean enabled;
        boolean shown;
        int visibility = 8;
        // Defaults to true so that a missing controls-visibility value does not hide the menu on
        // its own.
        boolean controlsShown = true;
        List items;
        boolean visible = false;
        CastingMenuView castingMenuView = this.view;
        switch (this.type) {
            case 0:
                Boolean enabledValue = (Boolean) obj;
                Boolean visibleValue = (Boolean) castingMenuView.viewModel.visibility.getValue();
                if (visibleValue != null) {
                    visible = visibleValue.booleanValue();
                }
                // A null enabled value is treated as enabled; the menu is then shown only if the
                // view model's visibility flag is also true.
                if (enabledValue != null) {
                    enabled = enabledValue.booleanValue();
                } else {
                    enabled = true;
                }
                if (enabled) {
                    if (visible) {
                        visibility = 0;
                    }
                    castingMenuView.setVisibility(visibility);
                    return;
                }
                castingMenuView.setVisibility(8);
                return;
            case 1:
                Boolean shownValue = (Boolean) obj;
                if (shownValue != null) {
                    int id = CastingMenuView.ID;
                    castingMenuView.getClass();
                    shown = shownValue.booleanValue();
                } else {
                    shown = false;
                }
                Boolean controlsValue = (Boolean) castingMenuView.viewModel.controlsVisibility.getValue();
                if (controlsValue != null) {
                    controlsShown = controlsValue.booleanValue();
                }
                // Both flags must be true to show the menu; e.g. shown true with controls false
                // gives 8 (View.GONE).
                if (controlsShown && shown) {
                    visibility = 0;
                }
                castingMenuView.setVisibility(visibility);
                return;
            default:
                List devices = (List) obj;
                CastingAdapter castingAdapter = castingMenuView.adapter;
                if (devices != null) {
                    items = devices;
                } else {
                    // A null device list becomes an empty list, so the adapter is never handed
                    // null.
                    items = new ArrayList();
                }
                castingAdapter.items = items;
                // Assigning items alone does not update the rows; notifyDataSetChanged makes the
                // list redraw with the new devices.
                castingAdapter.notifyDataSetChanged();
                return;
        }
    }
}
