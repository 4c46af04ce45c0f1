/*
 * Holds the message and code shown by the error view, and whether that view is visible. setup
 * registers for setup-error, error and playlist-item events and resets the pair to an empty
 * message and code -1. Either kind of error writes the event's message and code and shows the
 * view, while a new playlist item hides it and resets the pair. teardown removes the three
 * registrations and release drops the bus references, so the buses and LiveData fields have to be
 * assigned before setup runs, since the constructor sets none of them.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.ErrorViewModel;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SetupEventType;

public final class ErrorViewModelImpl extends BaseViewModel2 implements VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener, ErrorViewModel {

  /**
   * Not final: the constructor leaves these unset and release nulls them.
   */
  public ErrorEventBus errorEvents;
  public LayoutConfig playlistEvents;
  public HotkeysConfig setupErrorEvents;

  /**
   * Written by the setup-error and error callbacks and cleared on each new playlist item.
   */
  public MutableLiveData errorMessage;

  /**
   * Holds -1 whenever no error is being shown.
   */
  public MutableLiveData errorCode;

  public ErrorViewModelImpl(FullscreenConfig state) {
    super(state);
  }

  @Override
  public void setup(PlayerConfig config) {
    super.setup(config);

    setupErrorEvents.addListener(SetupEventType.SETUP_ERROR, this);
    errorEvents.addListener(ErrorEventType.ERROR, this);
    playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);

    // An empty message with code -1 is the "no error" pair, and onPlaylistItem writes the same
    // pair.
    errorMessage.setValue("");
    errorCode.setValue(-1);
  }

  @Override
  public void teardown() {
    super.teardown();
    // Mirrors the three registrations made in setup.
    setupErrorEvents.removeListener(SetupEventType.SETUP_ERROR, this);
    errorEvents.removeListener(ErrorEventType.ERROR, this);
    playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
  }

  @Override
  public void release() {
    super.release();
    errorEvents = null;
    playlistEvents = null;
    setupErrorEvents = null;
  }

  @Override
  public void onSetupError(SetupErrorEvent event) {
    // Setup errors and playback errors are handled the same way.
    errorMessage.setValue(event.message);
    errorCode.setValue(event.code);
    setVisible(true);
  }

  @Override
  public void onError(ErrorEvent event) {
    errorMessage.setValue(event.message);
    errorCode.setValue(event.code);
    setVisible(true);
  }

  @Override
  public void onPlaylistItem(PlaylistItemEvent event) {
    // Loading a new item dismisses any error shown for the previous one.
    setVisible(false);
    errorMessage.setValue("");
    errorCode.setValue(-1);
  }
}
