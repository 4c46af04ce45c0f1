/*
 * Keeps a paused flag in step with play and pause events and clears control and overlay flags when
 * playback starts. The constructor stores its collaborators and registers itself with the
 * lifecycle dispatcher for ON_PAUSE and ON_RESUME. onPause sets paused, and onPlay clears it and
 * calls hideControls. The ad-break, ads-complete and lifecycle-start callbacks have empty bodies.
 * pictureInPictureUnsupported reports warning 309101 and returns false.
 */
package com.longtailvideo.jwplayer.pip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jwplayer.lifecycle.LifecycleCallback;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.lifecycle.LifecycleListener;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.UiComponentHub;
import com.jwplayer.ui.viewmodels.AdPresenter;
import com.jwplayer.ui.viewmodels.PlaybackViewModel;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.bridge.callbacks.UiCallback;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.eventbridge.WarningEventBridge;

public final class PipController implements LifecycleListener, LifecycleCallback, AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, PipStateListener {
    public static final String MEDIA_CONTROL_NAME = "media_control";
    /**
     * This field is not assigned in this class. hideControls checks it for null, so it may be
     * unset when playback starts.
     */
    public PlaybackViewModel controlBar;
    public final AdEventDispatcher adController;
    public final ErrorEventBus pipController;
    public final PlayerControlsImpl playerConfig;
    /**
     * Set to true by onPause and back to false by onPlay; it starts as false.
     */
    public boolean paused = false;
    public final WarningEventBridge errorReporter;
    public final UiComponentHub uiController;
    /**
     * Not assigned in this class either, and hideControls skips it while it is null.
     */
    public AdPresenter controlsOverlay;

    public PipController(PlayerControlsImpl player, UiComponentHub uiComponentHub, PlayerStateTracker playerStateMonitor, WarningEventBridge warningEventBridge, ErrorEventBus eventDispatcher, AdEventDispatcher adController2, UiCallback uiCallback, JWPlayerView playerView, LifecycleEventDispatcher lifecycleEventDispatcher) {
        this.errorReporter = warningEventBridge;
        this.uiController = uiComponentHub;
        this.playerConfig = player;
        this.pipController = eventDispatcher;
        this.adController = adController2;
        if (Build.VERSION.SDK_INT >= 26) {
            androidx.compose.ui.text.font.b_2.c();
        }
        // Registration happens once, during construction, so a controller receives lifecycle
        // events from the moment it is built.
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_PAUSE, this);
        lifecycleEventDispatcher.addObserver(LifecycleEvent.ON_RESUME, this);
    }

    @Override
    public final void onLifecycleStart() {
    }

    @Override
    public final void onPause() {
        this.paused = true;
    }

    @Override
    public final void onPlay() {
        this.paused = false;
        hideControls();
    }

    /**
     * Sends warning 309101 through the warning bridge and always returns false, so a caller can
     * return the result directly as a refusal.
     */
    public final boolean pictureInPictureUnsupported() {
        this.errorReporter.sendWarning("Error Code: 309101 Picture in picture is not supported", 309101);
        return false;
    }

    /**
     * Clears the control bar's auto-start flag and its advertising value, then the overlay-shown
     * flag. Each target is skipped while null, which lets onPlay call this before the view models
     * are set.
     */
    public final void hideControls() {
        PlaybackViewModel playbackViewModel = this.controlBar;
        if (playbackViewModel != null) {
            playbackViewModel.isAutoStart = false;
            playbackViewModel.isAdvertising.setValue(false);
        }
        AdPresenter adPresenter = this.controlsOverlay;
        if (adPresenter != null) {
            adPresenter.isOverlayShown = false;
        }
    }

    public interface PipCallback {
    }

    @Override // com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakStartListener
    public final void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
    }

    @Override
    public final void onAdsComplete() {
    }

    @Override // com.jwplayer.pub.api.events.listeners.AdvertisingEvents.OnAdBreakEndListener
    public final void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
    }

    public final class PipActionReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            throw null;
        }
    }
}
