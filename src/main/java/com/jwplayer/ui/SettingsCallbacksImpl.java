/*
 * Lets the control bar open, query and steer the settings menu registered under
 * UiGroup.SETTINGS_MENU. The three actions are posted to the hub's handler, while isSettingsOpen
 * reads the current visibility value directly. As a result, isSettingsOpen can still report the
 * previous state right after a change has been posted.
 */
package com.jwplayer.ui;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.viewmodels.BaseViewModel;

final class SettingsCallbacksImpl implements UiComponentHub.SettingsCallbacks {
    public final UiComponentHub hub;

    public SettingsCallbacksImpl(UiComponentHub hub) {
        this.hub = hub;
    }

    @Override
    public final void setSettingsOpen(boolean isOpen) {
        BaseViewModel component = hub.components.get(UiGroup.SETTINGS_MENU);
        hub.handler.post(new androidx.media3.exoplayer.audio.f(component, isOpen, 2));
    }

    @Override
    public final void showPlaybackSubmenu() {
        BaseViewModel component = hub.components.get(UiGroup.SETTINGS_MENU);
        hub.handler.post(new DeferredAction(component, 1));
    }

    @Override
    public final boolean isSettingsOpen() {
        BaseViewModel component = hub.components.get(UiGroup.SETTINGS_MENU);
        if (component != null) {
            // False is returned both when no settings menu is registered and when its visibility
            // holds no value yet.
            Boolean value = (Boolean) component.visibility.getValue();
            if (value != null) {
                return value;
            }
        }
        return false;
    }

    @Override
    public final void showCaptionsSubmenu() {
        BaseViewModel component = hub.components.get(UiGroup.SETTINGS_MENU);
        hub.handler.post(new DeferredAction(component, 2));
    }
}
