/*
 * Turns player, ad and setup events into one UiState value written to a shared LiveData, so
 * observers follow a single current state instead of several event streams. Each handler
 * overwrites the value, so the most recent event decides the state. The uiState field is not
 * created here and must be assigned before any event arrives, because each handler that writes
 * dereferences it. LiveData.setValue must be called on the main thread, so events are expected to
 * arrive there.
 */
package com.jwplayer.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.ads.core.events.AdConfigEvent;
import com.jwplayer.ads.core.events.PlayerEventBus.AdsPluginListener;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public final class UiStateListener implements AdsPluginListener, AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistCompleteListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSetupErrorListener {
   /**
    * Shared output for the derived state; assigned from outside, and its observers see each
    * overwrite in event order.
    */
   public MutableLiveData uiState;

   @Override
   public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
      // The end of an ad break is reported as PLAYING straight away, without waiting for a
      // separate play event from the content.
      this.uiState.setValue(UiState.PLAYING);
   }

   /**
    * Leaves the state as it is; the ad break's own UI is not expressed through this value.
    */
   @Override
   public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
   }

   @Override
   public final void onBuffer() {
      this.uiState.setValue(UiState.LOADING);
   }

   @Override
   public final void onComplete() {
      this.uiState.setValue(UiState.COMPLETE);
   }

   @Override
   public final void onError(ErrorEvent event) {
      this.uiState.setValue(UiState.ERROR);
   }

   @Override
   public final void onIdle() {
      this.uiState.setValue(UiState.IDLE);
   }

   @Override
   public final void onIdleEvent(AdConfigEvent event) {
      // Idle from the ads plugin maps to the same IDLE state as the player's own idle event.
      this.uiState.setValue(UiState.IDLE);
   }

   @Override
   public final void onPause() {
      this.uiState.setValue(UiState.PAUSED);
   }

   @Override
   public final void onPlay() {
      this.uiState.setValue(UiState.PLAYING);
   }

   @Override
   public final void onPlaylistItem(PlaylistItemEvent event) {
   }

   @Override
   public final void onSetupError(SetupErrorEvent event) {
      this.uiState.setValue(UiState.ERROR);
   }
}
