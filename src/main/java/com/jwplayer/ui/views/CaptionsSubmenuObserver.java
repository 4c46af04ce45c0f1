/*
 * Routes LiveData changes into a captions submenu view. The integer type chosen at construction
 * picks one branch of onChanged, so one class can serve several observers on the same view. Types
 * 0 and 1 both decide whether the menu is shown by combining the incoming flag with the other flag
 * read from the view model. Type 2 rebuilds the caption list, and any other type moves the checked
 * item to the newly selected caption.
 */
package com.jwplayer.ui.views;

import androidx.lifecycle.Observer;

import com.jwplayer.pub.api.media.captions.Caption;

import java.util.List;

public final class CaptionsSubmenuObserver implements Observer {
    // Selects which of the observed values below this observer handles
    public final int type;
    public final CaptionsSubmenuView view;

    public CaptionsSubmenuObserver(CaptionsSubmenuView captionsSubmenuView, int type) {
        this.type = type;
        this.view = captionsSubmenuView;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean enabled;
        boolean shown;
        boolean controlsShown;
        // Starts as 8 (View.GONE) and becomes 0 (View.VISIBLE) only when both conditions below
        // hold.
        int visibility = 8;
        boolean visible = false;
        CaptionsSubmenuView captionsSubmenuView = this.view;
        switch (this.type) {
            case 0:
                Boolean enabledValue = (Boolean) obj;
                Boolean visibleValue = (Boolean) captionsSubmenuView.viewModel.visibility.getValue();
                if (visibleValue != null) {
                    visible = visibleValue.booleanValue();
                }
                // A null enabled flag counts as enabled, while a null visibility flag counts as
                // hidden; e.g. enabled null with visibility true yields 0, so the menu is shown.
                if (enabledValue != null) {
                    enabled = enabledValue.booleanValue();
                } else {
                    enabled = true;
                }
                if (enabled) {
                    if (visible) {
                        visibility = 0;
                    }
                    captionsSubmenuView.setVisibility(visibility);
                    return;
                }
                captionsSubmenuView.setVisibility(8);
                return;
            case 1:
                Boolean shownValue = (Boolean) obj;
                if (shownValue != null) {
                    int id = CaptionsSubmenuView.ID;
                    captionsSubmenuView.getClass();
                    shown = shownValue.booleanValue();
                } else {
                    shown = false;
                }
                Boolean controlsValue = (Boolean) captionsSubmenuView.viewModel.controlsVisibility.getValue();
                if (controlsValue != null) {
                    controlsShown = controlsValue.booleanValue();
                } else {
                    // Unlike the visibility flag, a missing controls flag defaults to true, so
                    // until controls visibility is first set the menu follows its own shown flag
                    // alone.
                    controlsShown = true;
                }
                if (controlsShown && shown) {
                    visibility = 0;
                }
                captionsSubmenuView.setVisibility(visibility);
                return;
            case 2:
                List captions = (List) obj;
                if (captions == null) {
                    int id = CaptionsSubmenuView.ID;
                    // A null caption list empties the menu instead of populating it.
                    captionsSubmenuView.clearList();
                    return;
                }
                captionsSubmenuView.populate(captions, (Caption) captionsSubmenuView.viewModel.selectedCaption.getValue());
                // The checked-change listener is set again after populate, which restores handling
                // of user selections once the list is rebuilt.
                captionsSubmenuView.setOnCheckedChangeListener(captionsSubmenuView.checkedChangeListener);
                return;
            default:
                Caption caption = (Caption) obj;
                int id = CaptionsSubmenuView.ID;
                if (caption != null) {
                    Integer buttonId = (Integer) captionsSubmenuView.captionIds.get(caption);
                    if (buttonId != null) {
                        // The listener is detached around check() so that this programmatic check,
                        // which mirrors the view model's selection, does not reach the listener as
                        // a user choice.
                        captionsSubmenuView.setOnCheckedChangeListener(null);
                        captionsSubmenuView.check(buttonId.intValue());
                        captionsSubmenuView.setOnCheckedChangeListener(captionsSubmenuView.checkedChangeListener);
                        return;
                    }
                    // A caption with no known button id leaves nothing checked, the same as a null
                    // caption.
                    captionsSubmenuView.clearCheck();
                    return;
                }
                captionsSubmenuView.clearCheck();
                return;
        }
    }
}
