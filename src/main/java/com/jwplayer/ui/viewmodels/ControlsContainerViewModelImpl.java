/*
 * Keeps three LiveData values for the default controls container (visible, enabled, ad break
 * active) in step with player events. The constructor registers this object for the playlist-item,
 * ad-break-start, ad-break-end, before-play and play events on three event buses, and release
 * removes the same five registrations. An ad break turns controls off and hides them, and its end
 * turns them back on and shows them. Before-play hides the controls, play shows them, and a new
 * playlist item clears the ad-break flag and shows them.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.ControlsContainerViewModel;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.script.ScriptBridge;

/** View model that controls the state of the container for the default controls layout */
public final class ControlsContainerViewModelImpl extends BaseViewModel2 implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener,
  AdvertisingEvents.OnBeforePlayListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistItemListener, ControlsContainerViewModel {

  /** Visibility of UX controls */
  public final MutableLiveData controlsVisible;
  /** Indicates whether controls should be enabled; controls are disabled during ad breaks */
  public final MutableLiveData controlsEnabled;
  /** Indicates whether an ad break is currently active */
  public final MutableLiveData adBreakActive;

  public final ScriptBridge playerApi;
  /**
   * Source of PLAYLIST_ITEM events, kept so release can unregister from the same object.
   */
  public final LayoutConfig playlistEvents;
  /**
   * Not final because release clears it once its listeners are removed.
   */
  public AdEventDispatcher adEvents;
  /**
   * Source of PLAY events.
   */
  public final ErrorEventBus playEvents;

  public ControlsContainerViewModelImpl(FullscreenConfig state, ScriptBridge playerApi, LayoutConfig playlistEvents, AdEventDispatcher adEvents, ErrorEventBus playEvents) {
    super(state);
    this.playerApi = playerApi;
    this.playlistEvents = playlistEvents;
    this.adEvents = adEvents;
    this.playEvents = playEvents;
    this.controlsEnabled = new MutableLiveData<>();
    // Controls start enabled, and only onAdBreakStart sets this to false.
    this.controlsEnabled.setValue(true);
    // The inherited visibility starts hidden; controlsVisible below carries the controls' own
    // visibility separately.
    this.setVisible(false);
    this.controlsVisible = new MutableLiveData<>(false);
    this.adBreakActive = new MutableLiveData<>();
    this.adBreakActive.setValue(false);

    // Registration comes after every LiveData field is assigned, so an event delivered right away
    // cannot reach a callback that writes to a null field.
    this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.adEvents.addListener(AdEventType.AD_BREAK_START, this);
    this.adEvents.addListener(AdEventType.AD_BREAK_END, this);
    this.adEvents.addListener(AdEventType.BEFORE_PLAY, this);
    this.playEvents.addListener(ErrorEventType.PLAY, this);
  }

  @Override
  public void release() {
    super.release();

    // Each removal matches one constructor registration, with the same event type and listener.
    playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    adEvents.removeListener(AdEventType.AD_BREAK_START, this);
    adEvents.removeListener(AdEventType.AD_BREAK_END, this);
    adEvents.removeListener(AdEventType.BEFORE_PLAY, this);
    playEvents.removeListener(ErrorEventType.PLAY, this);
    // Only adEvents is cleared here; the other three references are final and stay set.
    adEvents = null;
  }

  @Override
  public void onPlay() {
    // Fires after onBeforePlay has hidden the controls, so the controls show again once playback
    // begins.
    this.controlsVisible.setValue(true);
  }

  @Override
  public void onBeforePlay() {
    this.controlsVisible.setValue(false);
  }

  @Override
  public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    // controlsEnabled is left unchanged here, so after an ad break start it stays false until
    // onAdBreakEnd runs.
    this.adBreakActive.setValue(false);
    this.controlsVisible.setValue(true);
  }

  @Override
  public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
    // Disabling, marking the break and hiding change together, and onAdBreakEnd reverses all
    // three.
    this.controlsEnabled.setValue(false);
    this.adBreakActive.setValue(true);
    this.controlsVisible.setValue(false);
  }

  @Override
  public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
    this.controlsEnabled.setValue(true);
    this.adBreakActive.setValue(false);
    this.controlsVisible.setValue(true);
  }
}
