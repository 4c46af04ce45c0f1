/*
 * Tracks whether an ad break is in progress and keeps the c value of the latest ad impression. The
 * constructor registers this object with three sources: adEventDispatcher for impression, break
 * start and break end, layoutConfig for playlist items, and hotkeysConfig for setup errors. g_2
 * turns true on break start and false on break end, on a new playlist item or on a setup error. So
 * the flag never carries into the next item, even without a break end.
 */
package com.jwplayer.b;

import android.content.Context;

import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.javascript.dispatch.j;
import com.longtailvideo.jwplayer.javascript.dispatch.o;
import com.longtailvideo.jwplayer.bridge.l;
import com.longtailvideo.jwplayer.bridge.v;

/**
 * A class that listens for player state updates in order to track the current state of the player.
 */
public final class a_2 implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener,
        AdvertisingEvents.OnAdImpressionListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnSetupErrorListener {

    public boolean g_2 = false;
    /**
     * Overwritten on every impression; null until the first one arrives.
     */
    public String f;

    public final Context a;
    public final v e;
    public final l d;
    public final f b;
    public final b_2 c;

    public a_2(
            Context context,
            f controller,
            b_2 adsHandler,
            com.longtailvideo.jwplayer.f.a.a.a_2 adEventDispatcher,
            o layoutConfig,
            j hotkeysConfig,
            l playerModel,
            v playlistState
    ) {
        this.a = context;
        this.b = controller;
        this.c = adsHandler;
        this.d = playerModel;
        this.e = playlistState;

        // Registration runs inside the constructor, so events can reach this object as soon as
        // these calls return; each call pairs an event type with this object as listener.
        adEventDispatcher.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_IMPRESSION, this);
        adEventDispatcher.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_START, this);
        adEventDispatcher.a(com.longtailvideo.jwplayer.f.a.b.a_2.AD_BREAK_END, this);
        layoutConfig.a(com.longtailvideo.jwplayer.f.a.b.l.PLAYLIST_ITEM, this);
        hotkeysConfig.a(com.longtailvideo.jwplayer.f.a.b.g.SETUP_ERROR, this);
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent aAdBreakEndEvent) {
        g_2 = false;
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent aAdBreakStartEvent) {
        g_2 = true;
    }

    @Override
    public void onAdImpression(AdImpressionEvent aAdImpressionEvent) {
        f = aAdImpressionEvent.c;
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent aPlaylistItemEvent) {
        g_2 = false;
    }

    @Override
    public void onSetupError(SetupErrorEvent aSetupErrorEvent) {
        g_2 = false;
    }
}
