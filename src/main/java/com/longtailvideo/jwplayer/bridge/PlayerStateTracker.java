/*
 * Records the latest player state and related values in public fields, one callback per player, ad
 * or cast event, and getState returns the last PlayerState written. Content play, complete, idle
 * and error events, as well as ad completion, break end and a new playlist item, clear adPlaying
 * and adClient. onAdPlay and onAdImpression set them again. A new playlist item also resets
 * per-item positions and audio tracks. Callbacks with empty bodies keep nothing from their events.
 */
package com.longtailvideo.jwplayer.bridge;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdCompleteEvent;
import com.jwplayer.pub.api.events.AdImpressionEvent;
import com.jwplayer.pub.api.events.AdPauseEvent;
import com.jwplayer.pub.api.events.AdPlayEvent;
import com.jwplayer.pub.api.events.AdTimeEvent;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.ads.AdClient;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.List;

/**
 * Player + advertising events listener that tracks relevant Player state; particularly {@link PlayerState}.
 */
public final class PlayerStateTracker implements PlayerStateProvider, AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdCompleteListener,
        AdvertisingEvents.OnAdImpressionListener, AdvertisingEvents.OnAdPauseListener, AdvertisingEvents.OnAdPlayListener, AdvertisingEvents
        .OnAdTimeListener, CastingEvents.OnCastListener, VideoPlayerEvents.OnAudioTrackChangedListener, VideoPlayerEvents.OnAudioTracksListener,
        VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnCaptionsChangedListener, VideoPlayerEvents
        .OnCaptionsListListener, VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnControlBarVisibilityListener, VideoPlayerEvents
        .OnErrorListener, VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnIdleListener, VideoPlayerEvents.OnLevelsChangedListener,
        VideoPlayerEvents.OnLevelsListener, VideoPlayerEvents.OnMuteListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaybackRateChangedListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnSetupErrorListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents
        .OnViewableListener, VideoPlayerEvents.OnVisualQualityListener, VideoPlayerEvents.OnVolumeListener {

    /**
     * Null until the first state-changing callback; written by play, buffer, pause, complete,
     * idle, error, setup-error and ad play, pause and complete events.
     */
    public PlayerState state;

    // ad tracking
    public boolean adPlaying = false;
    /**
     * Set from the latest ad impression and cleared to null by any event that ends an ad or starts
     * content.
     */
    public AdClient adClient = null;

    // viewability tracking
    public boolean viewable = false;
    /**
     * Mirrors CastEvent.active from the latest cast event.
     */
    public boolean casting = false;
    // playlist tracking
    public List<PlaylistItem> playlist = null;
    public PlaylistItem playlistItem = null;
    /**
     * Stays 0 until the first playlist item event.
     */
    public int playlistIndex;
    public List audioTracks = null;
    /**
     * adTime takes the ad position in onAdTime but the content duration in onTime and
     * onAdBreakEnd; contentTime is written only by onTime; position comes from time and seek
     * events.
     */
    public double adTime = 0, contentTime = 0, position = 0;
    public boolean fullscreen = false, muted = false;
    /**
     * Stays 0.0 until a playback-rate event arrives.
     */
    public double playbackRate;
    public PlayerConfig config;
    /**
     * levels and captions hold the lists from the latest levels and captions-list events and are
     * null before them.
     */
    public List levels = null;
    public List captions = null;

    @Override
    public PlayerState getState() {
        return state;
    }

    @Override
    public void onPlay() {
        // Content playback ends any ad, so both ad fields are cleared.
        state = PlayerState.PLAYING;
        adPlaying = false;
        adClient = null;
    }

    @Override
    public void onBuffer() {
        state = PlayerState.BUFFERING;
    }

    @Override
    public void onPause() {
        state = PlayerState.PAUSED;
    }

    @Override
    public void onComplete() {
        state = PlayerState.COMPLETE;
        adPlaying = false;
        adClient = null;
    }

    @Override
    public void onIdle() {
        // Idle, like complete and error, also ends any ad in progress.
        state = PlayerState.IDLE;
        adPlaying = false;
        adClient = null;
    }

    @Override
    public void onError(ErrorEvent event) {
        state = PlayerState.ERROR;
        adPlaying = false;
        adClient = null;
    }

    @Override
    public void onAdComplete(AdCompleteEvent e) {
        // A finished IMA DAI ad returns the state to PLAYING; any other client, including a null
        // one, leaves it COMPLETE.
        if (e.client == AdClient.IMA_DAI) {
            state = PlayerState.PLAYING;
        } else {
            state = PlayerState.COMPLETE;
        }
        adPlaying = false;
        adClient = null;
    }

    @Override
    public void onViewable(ViewableEvent e) {
        viewable = e.viewable;
    }

    @Override
    public void onAudioTracks(AudioTracksEvent event) {
        audioTracks = event.audioTracks;
    }

    /**
     * Like the other empty callbacks here, it accepts the event and stores nothing.
     */
    @Override
    public void onAudioTrackChanged(AudioTrackChangedEvent event) {
    }

    @Override
    public void onLevelsChanged(LevelsChangedEvent event) {
    }

    @Override
    public void onLevels(LevelsEvent event) {
        levels = event.levels;
    }

    @Override
    public void onCaptionsList(CaptionsListEvent event) {
        captions = event.captions;
    }

    @Override
    public void onCaptionsChanged(CaptionsChangedEvent event) {
    }

    @Override
    public void onCast(CastEvent event) {
        // Stores CastEvent.active from the latest event.
        casting = event.active;
    }

    @Override
    public void onAdPlay(AdPlayEvent event) {
        // adClient keeps whatever the last impression set.
        state = PlayerState.PLAYING;
        adPlaying = true;
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent event) {
        // adTime takes the last content duration, e.g. 60.0 after a TimeEvent with duration 60.0;
        // state is left unchanged.
        adTime = contentTime;
        adPlaying = false;
        adClient = null;
    }

    @Override
    public void onAdImpression(AdImpressionEvent event) {
        adClient = event.client;
    }

    @Override
    public void onSetupError(SetupErrorEvent event) {
        // Only the state changes; the ad fields keep their values.
        state = PlayerState.ERROR;
    }

    @Override
    public void onPlaylist(PlaylistEvent event) {
        playlist = event.playlist;
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        // The playlist, levels, captions, muted, fullscreen and playbackRate values carry over
        // between items; only per-item values reset here.
        playlistIndex = event.index;
        playlistItem = event.playlistItem;
        adPlaying = false;
        adClient = null;
        audioTracks = null;
        position = 0;
        adTime = 0;
        contentTime = 0;
    }

    @Override
    public void onVolume(VolumeEvent event) {
    }

    @Override
    public void onMute(MuteEvent event) {
        muted = event.mute;
    }

    @Override
    public void onBufferChange(BufferChangeEvent event) {
    }

    @Override
    public void onPlaybackRateChanged(PlaybackRateChangedEvent event) {
        playbackRate = event.playbackRate;
    }

    @Override
    public void onAdPause(AdPauseEvent event) {
        // adPlaying stays true, so a paused ad reads as PAUSED with adPlaying set.
        state = PlayerState.PAUSED;
    }

    @Override
    public void onSeeked(SeekedEvent event) {
        // The seek target replaces position; adTime and contentTime stay as they were.
        position = event.position;
    }

    @Override
    public void onVisualQuality(VisualQualityEvent event) {
    }

    @Override
    public void onAdTime(AdTimeEvent event) {
        adTime = event.position;
    }

    @Override
    public void onFullscreen(FullscreenEvent event) {
        fullscreen = event.fullscreen;
    }

    @Override
    public void onTime(TimeEvent event) {
        position = event.position;
        // The chained assignment writes contentTime first, then adTime. Example: a TimeEvent at
        // 12.5 of 60.0 gives position 12.5 and both times 60.0.
        adTime = contentTime = event.duration;
    }

    @Override
    public void onControlBarVisibility(ControlBarVisibilityEvent event) {
    }

}
