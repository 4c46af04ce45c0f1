/*
 * Exposes the casting view model held by the hub to other view models through CastingCallbacks.
 * Every call looks up UiGroup.CASTING_MENU in hub.components at the moment of the call, so it sees
 * whatever is registered then. When no entry is registered, the getters return a new LiveData
 * holding a default value and the actions do nothing.
 */
package com.jwplayer.ui;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.ui.state.ConnectionState;
import com.jwplayer.ui.viewmodels.BaseViewModel;
import com.jwplayer.ui.viewmodels.CastingViewModel;

final class CastingCallbacksImpl implements UiComponentHub.CastingCallbacks {
    public final UiComponentHub hub;

    public CastingCallbacksImpl(UiComponentHub hub) {
        this.hub = hub;
    }

    @Override
    public final void showCastingMenu() {
        // Showing the menu is posted to the hub's handler rather than done inline, so the menu
        // becomes visible only when that task runs; DeferredAction ignores a null target.
        BaseViewModel component = hub.components.get(UiGroup.CASTING_MENU);
        hub.handler.post(new DeferredAction(component, 0));
    }

    @Override
    public final MutableLiveData<Boolean> getCastAvailable() {
        CastingViewModel component = (CastingViewModel) hub.components.get(UiGroup.CASTING_MENU);
        if (component != null) {
            return component.castEnabled;
        }
        // Each fallback is a new instance that nothing else holds, so observers of it never see
        // later cast updates.
        return new MutableLiveData<>(false);
    }

    @Override
    public final MutableLiveData<ConnectionState> getCastState() {
        CastingViewModel component = (CastingViewModel) hub.components.get(UiGroup.CASTING_MENU);
        if (component != null) {
            return component.connectionState;
        }
        return new MutableLiveData<>(ConnectionState.DISCONNECTED);
    }

    @Override
    public final MutableLiveData<String> getCastDeviceName() {
        CastingViewModel component = (CastingViewModel) hub.components.get(UiGroup.CASTING_MENU);
        if (component != null) {
            return component.routeInfo;
        }
        return new MutableLiveData<>("");
    }

    @Override
    public final void refreshCasting() {
        CastingViewModel component = (CastingViewModel) hub.components.get(UiGroup.CASTING_MENU);
        if (component != null) {
            component.disconnect();
        }
    }
}
