/*
 * Runs a repeating time loop on an Android Handler. reportTime turns the player's millisecond
 * position and duration into a TimeEvent in seconds and sends it as SeekEventType.TIME to every
 * AdsConfig listener. It then reposts timeUpdater. The constructor subscribes this object to
 * ad-break start and end, error and setup events, which stop, resume or unblock the loop. player
 * is assigned from outside and must be set before reportTime runs.
 */
package com.longtailvideo.jwplayer.bridge;

import android.os.Handler;

import androidx.compose.material.ripple.a_2;
import com.jwplayer.core.plugin.ads.AdConfigEvent;
import com.jwplayer.core.plugin.ads.PlayerEventBus;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.bridge.javascript.events.AdEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.SeekEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.SetupEventType;
import com.longtailvideo.jwplayer.provider.Player2;

/**
 * Builds time events from the player and sends them to the given listeners every 50 ms, except while a VAST ad break
 * is running. An error stops the updates.
 */
public final class PlaybackTimeReporter implements VideoPlayerEvents.OnErrorListener, AdvertisingEvents.OnAdBreakStartListener, AdvertisingEvents
        .OnAdBreakEndListener, PlayerEventBus.AdsPluginListener {

    public final Handler handler;
    public final AdsConfig[] listeners;

    /**
     * reportTime removes and reposts this runnable, and error and VAST break-start handlers remove
     * it, so repeated reportTime calls never queue it twice.
     */
    public final a_2 timeUpdater = new a_2(this, 24);

    public Player2 player;
    /**
     * True from a VAST break start until its end or the next setup event; while true, reportTime
     * returns before posting, so the loop stays stopped.
     */
    public boolean adBreakActive = false;

    public PlaybackTimeReporter(Handler handler, AdsConfig[] adsPlugins, AdEventDispatcher adDispatcher, ErrorEventBus errorBus, HotkeysConfig
            forPluginSetup) {
        this.listeners = adsPlugins;
        this.handler = handler;

        adDispatcher.addListener(AdEventType.AD_BREAK_START, this);
        adDispatcher.addListener(AdEventType.AD_BREAK_END, this);
        errorBus.addListener(ErrorEventType.ERROR, this);
        forPluginSetup.addListener(SetupEventType.SETUP, this);
    }

    @Override
    public void onSetup(AdConfigEvent adConfigEvent) {
        // Clears a break flag left from earlier playback so reportTime can run again.
        adBreakActive = false;
    }

    @Override
    public void onError(ErrorEvent event) {
        // Only cancels the pending post; a later reportTime call, for example after a VAST break
        // end, starts the loop again.
        handler.removeCallbacks(timeUpdater);
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent event) {
        // Breaks from other ad clients leave the loop running.
        if (event.client == AdClient.VAST) {
            handler.removeCallbacks(timeUpdater);
            adBreakActive = true;
        }
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        if (event.client == AdClient.VAST) {
            adBreakActive = false;
            // Resumes only if a player is set and playing; otherwise the loop stays stopped until
            // reportTime is called again.
            if (player != null && player.isPlaying()) {
                reportTime();
            }
        }
    }

    public void reportTime() {
        if (adBreakActive) {
            return;
        }
        handler.removeCallbacks(timeUpdater);
        // Example: 12500 ms of 60000 ms gives position 12.5 and duration 60.0. With no
        // mediaPlayer, nothing is sent, but the loop still reposts.
        TimeEvent event = player.mediaPlayer == null ? null
                : new TimeEvent(player.jwPlayer, player.getPositionMs() / 1000D, player.getDurationMs() / 1000D);
        if (event != null) {
            for (AdsConfig listener : listeners) {
                listener.dispatch(SeekEventType.TIME, event);
            }
        }
        handler.postDelayed(timeUpdater, 50);
    }
}
