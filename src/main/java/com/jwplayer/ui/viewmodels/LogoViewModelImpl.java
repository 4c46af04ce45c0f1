/*
 * Shows the logo only when the player config has a logo configuration, hides it for the length of
 * an ad break and restores it afterwards. setup reads the config and registers for ad-break start
 * and end, teardown unregisters, and release drops the dispatcher. Auto-hiding through the
 * inherited toggle logic is applied only when the logo configuration asks for it.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.LogoConfig;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.VisibilityEventListener;
import com.jwplayer.ui.state.UiStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;

/** View model that controls the state of the logo component */
public final class LogoViewModelImpl extends ToggleableViewModel implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener {

  /**
   * Not set by the constructor, so it must be assigned before setup runs. release nulls it.
   */
  public AdEventDispatcher adEvents;
  public LogoConfig logoConfig;

  /** Visibility state of the logo */
  public MutableLiveData logoVisible;

  /**
   * All inherited toggle behaviour is configured through the superclass.
   */
  public LogoViewModelImpl(FullscreenConfig state, VisibilityEventListener visibilityListener, UiStateListener uiStateListener, AutoHideController autoHideController, PlayerStateTracker playerStateTracker) {
    super(state, visibilityListener, uiStateListener, autoHideController, playerStateTracker);
  }

  @Override
  public void setup(PlayerConfig config) {
    super.setup(config);

    // A null logo config means there is no logo, so logoVisible and the inherited visibility both
    // become false.
    this.logoConfig = config.logoConfig;
    this.logoVisible.setValue(this.logoConfig != null);
    this.setVisible(this.logoConfig != null);

    // Registered after logoConfig is read, so onAdBreakEnd always sees the value set by this
    // setup.
    this.adEvents.addListener(AdEventType.AD_BREAK_START, this);
    this.adEvents.addListener(AdEventType.AD_BREAK_END, this);
  }

  @Override
  public void teardown() {
    super.teardown();
    // Mirrors the two registrations made in setup.
    this.adEvents.removeListener(AdEventType.AD_BREAK_START, this);
    this.adEvents.removeListener(AdEventType.AD_BREAK_END, this);
  }

  @Override
  public void release() {
    super.release();
    this.adEvents = null;
  }

  /** Controls whether to hide/keep the logo visible */
  @Override
  public void hide() {
    // Example: with logoConfig.hide false, or no logo config at all, the call does nothing and the
    // logo stays as it is.
    if (this.logoConfig != null && this.logoConfig.hide) {
      super.hide();
    }
  }

  @Override
  public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
    // The logo is hidden for the whole ad break.
    this.setVisible(false);
  }

  @Override
  public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
    // Visibility is restored by the same rule as setup, so a missing logo config keeps it hidden.
    this.setVisible(this.logoConfig != null);
  }

}
