/*
 * Acts as the view model for the player's control bar, turning player, playlist, caption, seek, ad
 * and related-item events into LiveData values the control bar UI observes. setup seeds every
 * LiveData with defaults and subscribes this one instance to each dispatcher, and teardown undoes
 * those subscriptions. release then nulls the dispatcher and controller references, so it has to
 * come after teardown. Visibility is decided through the inherited setVisible, mostly with the
 * rule "show unless an ad is playing or the bar is suppressed". A few plain fields (resumeAfterAd,
 * currentPlaylistIndex, playlistSize, captionsCount) carry state from one callback to the next.
 */
package com.jwplayer.ui.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.core.event.bus.EventType;
import com.jwplayer.core.event.bus.PlayerEventBus;
import com.jwplayer.core.event.bus.SeekRangeEvent;
import com.jwplayer.player.PlayerControls;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.player.SubtitleController;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.UiConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.api.media.markers.CueMarker;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.ui.models.SeekRange;
import com.jwplayer.pub.ui.viewmodels.ControlbarViewModel;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.VisibilityEventListener;
import com.jwplayer.ui.ChaptersCallbacks;
import com.jwplayer.ui.SettingsCallbacks;
import com.jwplayer.ui.state.ControlbarState;
import com.jwplayer.ui.state.UiStateListener;
import com.jwplayer.util.Scheduler;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.javascript.Callbacks;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CaptionsEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.EventPublisher;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.bridge.javascript.events.AdEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.BufferEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.CaptionsEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.FullscreenEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.PlaylistEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.SeekEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.SetupEventType;
import com.longtailvideo.jwplayer.bridge.javascript.events.VolumeEventType;
import com.longtailvideo.jwplayer.provider.Player2;
import com.longtailvideo.jwplayer.bridge.script.ScriptBridge;
import com.longtailvideo.jwplayer.player.control.PlaylistItemController;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.events.RelatedItemEvent;
import com.longtailvideo.jwplayer.related.events.RelatedItemsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance implements every listener interface, so each dispatcher calls back into the same
 * object and all callbacks share its fields.
 */
public final class ControlbarViewModelImpl extends ToggleableViewModel implements
        ControlbarViewModel, Callbacks.ListListener, VideoPlayerEvents.OnPlaybackRateChangedListener,
        AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener,
        VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnFirstFrameListener,
        VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnErrorListener,
        VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistCompleteListener, VideoPlayerEvents.OnMuteListener,
        VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener,
        VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnCaptionsListListener,
        VideoPlayerEvents.OnCaptionsChangedListener, VideoPlayerEvents.OnBufferChangeListener,
        VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnSetupErrorListener,
        RelatedController.RelatedListener, PlayerEventBus.Listener, JWPlayer.PlayerInitializationListener {

    /**
     * Dispatcher for first frame, playback rate, play, buffer, pause and error events; nulled by
     * release.
     */
    public ErrorEventBus playerEvents3;
    /**
     * Dispatcher for playlist, playlist item and playlist complete events.
     */
    public LayoutConfig playlistEvents;
    public CastConfig muteEvents;
    public final CcConfig fullscreenEvents;
    /**
     * Dispatcher for seek, seeked and time events, which feed updateSeekRange and
     * requestedSeeking.
     */
    public AdsConfig seekEvents;
    public CaptionsEventDispatcher captionsEvents;
    /**
     * Controller that supplies the script bridge, ad state, event hub, state tracker and casting
     * player used throughout; nulled by release.
     */
    public PlayerController playerCore;
    /**
     * Taken from playerCore's tracker in the constructor; every visibility decision reads
     * adPlaying, state and casting from it.
     */
    public final PlayerStateTracker stateHolder;
    public final PlayerControls pluginHost;
    public JWPlayer player;
    public RelatedController playerRegistry;
    public SubtitleController mediaClient;
    public boolean alwaysShowControls;
    public final ScriptBridge eventDispatcher;

    public final androidx.activity.compose.c composeHost;

    /**
     * Set by onPlay and onAdBreakStart; when it is set, the next onBuffer clears it and shows the
     * bar again, and onPlaylistComplete hides the bar.
     */
    public boolean resumeAfterAd;
    /**
     * Index from the last playlist item event; a change of index resets duration and position, and
     * updateSettingsVisibility compares it with playlistSize.
     */
    public int currentPlaylistIndex;
    public int playlistSize;
    /**
     * Holds the current caption index, not a count; any value above 0 marks captions as enabled.
     */
    public int captionsCount;
    /**
     * Set once onReady has asked the script side for cues; cleared by onPlaylist, onError and
     * onPlay.
     */
    public boolean cuesPending;
    public final SettingsCallbacks viewStore;
    public final SettingsMenuViewModelImpl viewState;
    /**
     * Used only to move the menu-visibility observer registration onto the main thread when setup
     * runs elsewhere.
     */
    public final Handler mainHandler;
    public final Scheduler scheduler;
    public EventPublisher seekRangeEvents;
    public final ChaptersCallbacks resourceLoader;
    /**
     * Position in seconds; updateSeekRange shifts negative positions by the absolute duration
     * before storing them.
     */
    public final MutableLiveData<Double> position;

    public boolean mobileNavEnabled;
    public BufferEventDispatcher bufferEvents;
    public HotkeysConfig lifecycleEvents;
    public AdEventDispatcher adEvents;
    /**
     * 0 before the first time event, -1 for live, below -1 for DVR, and otherwise the item length.
     */
    public final MutableLiveData<Double> duration;

    public final MutableLiveData<Boolean> isMuted;

    /**
     * True only when the captions list holds at least two entries.
     */
    public final MutableLiveData<Boolean> hasCaptions;

    public final MutableLiveData<Boolean> isCaptionsEnabled;

    public final MutableLiveData<Boolean> isNextEnabled;

    public final MutableLiveData<Boolean> isLive;

    public final MutableLiveData<Boolean> isDvr;

    /**
     * UNKNOWN from setup until the first time or seeked event picks LIVE, DVR or VOD.
     */
    public final MutableLiveData<ControlbarState> streamType;

    public final MutableLiveData<Boolean> isAtLiveEdge;

    /**
     * True when the playlist has more than one item or a related item or item list arrives;
     * related events never set it back to false.
     */
    public final MutableLiveData<Boolean> hasPlaylist;

    public final MutableLiveData<Boolean> isCastAvailable;

    public final MutableLiveData<Boolean> isPipAvailable;

    /**
     * Seeded from UiConfig.fullscreenAvailable, separate from isFullscreen, which tracks the
     * current fullscreen state.
     */
    public final MutableLiveData<Boolean> fullscreenState;

    /**
     * Result of updateSettingsVisibility.
     */
    public final MutableLiveData<Boolean> showSettings;

    public final MutableLiveData<Boolean> isFullscreen;

    /**
     * Holds bufferPercent scaled by duration, truncated to an int and made non-negative, so the
     * value is in duration units.
     */
    public final MutableLiveData<Integer> bufferPercentage;

    /**
     * Cue markers with percentage positions already turned into seconds; emptied on each playlist
     * item.
     */
    public final MutableLiveData<List<CueMarker>> cueMarkers;

    public final MutableLiveData<Integer> thumbnailType;

    public final MutableLiveData<Object> castState;

    /**
     * null between items until a captions list event arrives.
     */
    public final MutableLiveData<List<Caption>> captionsList;

    public final MutableLiveData<Double> playbackRate;

    /**
     * Its end value is the threshold updateSeekRange uses to judge the live edge.
     */
    public final MutableLiveData<SeekRange> seekRange;

    /**
     * Set by handleSetupFailure and cleared on each playlist item.
     */
    public final MutableLiveData<Boolean> errorState;

    /**
     * True from a seek to the matching seeked event; neither event changes it while an ad is
     * active.
     */
    public final MutableLiveData<Boolean> requestedSeeking;

    /**
     * Empty string when the playlist item has no title, so observers never receive null from shown
     * code paths.
     */
    public final MutableLiveData<String> title;

    public final MutableLiveData<String> description;

    /**
     * Stores the collaborators and creates empty LiveData holders; no value is set and nothing is
     * subscribed until setup runs.
     */
    public ControlbarViewModelImpl(Handler handler, UiStateListener uiStateListener, PlayerController playerEvents2,
            PlayerControlsImpl pluginHost, PlaylistItemController playerCore2, RelatedController playerRegistry2,
            HotkeysConfig lifecycleEvents, ErrorEventBus errorEvents, LayoutConfig layoutEvents,
            CastConfig muteEvents, CcConfig fullscreenEvents, AdsConfig seekEvents,
            CaptionsEventDispatcher captionEvents, BufferEventDispatcher bufferEvents,
            FullscreenConfig fullscreenHandler, ScriptBridge eventDispatcher,
            AdEventDispatcher adEvents, androidx.activity.compose.c composeHost,
            SettingsCallbacks viewStore, SettingsMenuViewModelImpl menuVisibilityViewModel,
            AutoHideController autoHideController, VisibilityEventListener visibilityListener,
            Scheduler scheduler, EventPublisher seekRangeEvents, PlayerStateTracker stateHolder,
            ChaptersCallbacks resourceLoader, SubtitleController mediaClient) {
        super(fullscreenHandler, visibilityListener, uiStateListener, autoHideController, stateHolder);
        this.resumeAfterAd = false;
        this.currentPlaylistIndex = 0;
        this.playlistSize = 0;
        this.captionsCount = 0;
        this.cuesPending = false;
        this.position = new MutableLiveData<>();
        this.playerEvents3 = errorEvents;
        this.playlistEvents = layoutEvents;
        this.muteEvents = muteEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.seekEvents = seekEvents;
        this.captionsEvents = captionEvents;
        this.bufferEvents = bufferEvents;
        this.lifecycleEvents = lifecycleEvents;
        this.eventDispatcher = eventDispatcher;
        this.adEvents = adEvents;
        this.playerCore = playerEvents2;
        // The field takes the tracker from the controller, while the stateHolder parameter only
        // reaches the superclass.
        this.stateHolder = playerEvents2.stateTracker;
        this.pluginHost = pluginHost;
        this.playerRegistry = playerRegistry2;
        this.composeHost = composeHost;
        this.viewStore = viewStore;
        this.viewState = menuVisibilityViewModel;
        this.mainHandler = handler;
        this.scheduler = scheduler;
        this.seekRangeEvents = seekRangeEvents;
        this.resourceLoader = resourceLoader;
        this.mediaClient = mediaClient;
        this.duration = new MutableLiveData<>();
        this.isMuted = new MutableLiveData<>();
        this.hasCaptions = new MutableLiveData<>();
        this.isCaptionsEnabled = new MutableLiveData<>();
        this.isNextEnabled = new MutableLiveData<>();
        this.isLive = new MutableLiveData<>();
        this.isDvr = new MutableLiveData<>();
        this.streamType = new MutableLiveData<>();
        this.isAtLiveEdge = new MutableLiveData<>();
        this.hasPlaylist = new MutableLiveData<>();
        this.isCastAvailable = new MutableLiveData<>();
        this.isPipAvailable = new MutableLiveData<>();
        this.fullscreenState = new MutableLiveData<>();
        this.showSettings = new MutableLiveData<>();
        this.isFullscreen = new MutableLiveData<>();
        this.bufferPercentage = new MutableLiveData<>();
        this.cueMarkers = new MutableLiveData<>();
        this.thumbnailType = new MutableLiveData<>();
        this.castState = new MutableLiveData<>();
        this.captionsList = new MutableLiveData<>();
        this.playbackRate = new MutableLiveData<>();
        this.seekRange = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.requestedSeeking = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.description = new MutableLiveData<>();
    }

    @Override public void onReady() {
        // Asks the script side for the current cues as a JSON string; the answer comes back
        // asynchronously through the bridge's result handler, not from this call.
        this.playerCore.jsBridge.evaluate("WebResultHandler.getCues(JSON.stringify(playerInstance.getCues()));", true);
        this.cuesPending = true;
    }

    @Override public void onFirstFrame() {
        // Shows the bar once video renders, unless an ad is playing or the bar is suppressed.
        setVisible(!(stateHolder.adPlaying || suppressed));
    }

    /**
     * Shows settings only in fullscreen and when the current item is not the last. With
     * playlistSize 3, index 1 gives 1 < 2, so settings show; index 2 hides them; an empty playlist
     * gives 0 < -1 and hides them. A null fullscreen value counts as false.
     */
    public void updateSettingsVisibility() {
        boolean notLastInPlaylist = this.currentPlaylistIndex < this.playlistSize - 1;
        Boolean fullscreen = this.isFullscreen.getValue();
        this.showSettings.setValue((fullscreen != null ? fullscreen : false) && notLastInPlaylist);
    }

    /**
     * Shared by setup errors and playback errors: shows the bar under the usual ad and suppression
     * rule, re-enables the control group and raises errorState.
     */
    public void handleSetupFailure() {
        setVisible(!(stateHolder.adPlaying || suppressed));
        this.group.setEnabled(true);
        this.errorState.setValue(true);
    }

    /**
     * setup must run before any events matter, because it registers every dispatcher subscription
     * and gives each LiveData its first value.
     */
    @Override public void setup(PlayerConfig playerConfig) {
        super.setup(playerConfig);

        this.title.setValue("");
        this.description.setValue("");
        // Joins the related controller's listener list so related item events can set hasPlaylist;
        // teardown removes it again.
        this.playerRegistry.listeners.add(this);
        this.lifecycleEvents.subscribe(SetupEventType.SETUP_ERROR, this);
        this.lifecycleEvents.subscribe(SetupEventType.READY, this);
        this.playerEvents3.subscribe(ErrorEventType.FIRST_FRAME, this);
        this.playerEvents3.subscribe(ErrorEventType.PLAYBACK_RATE_CHANGED, this);
        this.playerEvents3.subscribe(ErrorEventType.PLAY, this);
        this.playerEvents3.subscribe(ErrorEventType.BUFFER, this);
        this.playerEvents3.subscribe(ErrorEventType.PAUSE, this);
        this.playerEvents3.subscribe(ErrorEventType.ERROR, this);
        this.playlistEvents.subscribe(PlaylistEventType.PLAYLIST_ITEM, this);
        this.playlistEvents.subscribe(PlaylistEventType.PLAYLIST, this);
        this.playlistEvents.subscribe(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.muteEvents.subscribe(VolumeEventType.MUTE, this);
        this.fullscreenEvents.subscribe(FullscreenEventType.FULLSCREEN, this);
        this.seekEvents.subscribe(SeekEventType.SEEKED, this);
        this.seekEvents.subscribe(SeekEventType.SEEK, this);
        this.seekEvents.subscribe(SeekEventType.TIME, this);
        this.captionsEvents.subscribe(CaptionsEventType.CAPTIONS_LIST, this);
        this.captionsEvents.subscribe(CaptionsEventType.CAPTIONS_CHANGED, this);
        this.bufferEvents.subscribe(BufferEventType.BUFFER_CHANGE, this);
        this.adEvents.subscribe(AdEventType.AD_BREAK_START, this);
        this.adEvents.subscribe(AdEventType.AD_BREAK_END, this);
        this.seekRangeEvents.subscribe(EventType.SEEK_RANGE, this);

        // hasPlaylist starts true only for a config playlist with more than one item; a null
        // playlist gives false.
        List<PlaylistItem> playlist = playerConfig.playlist;
        this.duration.setValue(0.0);
        this.position.setValue(0.0);
        Boolean mute = playerConfig.mute;
        // A null mute setting in the config counts as unmuted.
        this.isMuted.setValue(mute != null ? mute : false);
        this.hasCaptions.setValue(false);
        this.isCaptionsEnabled.setValue(false);
        this.isNextEnabled.setValue(false);
        this.isFullscreen.setValue(false);
        this.isLive.setValue(false);
        this.isDvr.setValue(false);
        this.hasPlaylist.setValue(playlist != null && playlist.size() > 1);
        this.isCastAvailable.setValue(false);
        this.isPipAvailable.setValue(false);
        UiConfig uiConfig = playerConfig.uiConfig;
        // uiConfig is dereferenced directly, so setup needs a config whose uiConfig is non-null.
        this.alwaysShowControls = uiConfig.alwaysShowControls;
        this.mobileNavEnabled = uiConfig.mobileNavEnabled;
        this.fullscreenState.setValue(uiConfig.fullscreenAvailable);
        this.showSettings.setValue(false);

        // observeForever has to be called on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.viewState.isMenuVisible.observeForever(new WebViewHost(this, 0));
        } else {
            // Off the main thread, the registration is posted to mainHandler, so it happens after
            // setup returns rather than during it.
            this.mainHandler.post(new com.google.common.cache.d(10, this, this.viewState));
        }
        this.streamType.setValue(ControlbarState.UNKNOWN);
        // Joins the event hub's listener list; teardown removes this entry.
        this.playerCore.eventHub.listeners.add(this);
        // null captions list and playback rate mean no data has arrived yet; captionsCount goes
        // back to index 0, which counts as disabled.
        this.captionsList.setValue(null);
        this.playbackRate.setValue(null);
        this.captionsCount = 0;
    }

    /**
     * Undoes every dispatcher subscription made in setup, then leaves the event hub and related
     * controller lists. It dereferences the dispatchers, so it must run before release nulls them.
     */
    @Override public void teardown() {
        super.teardown();

        this.lifecycleEvents.unsubscribe(SetupEventType.SETUP_ERROR, this);
        this.lifecycleEvents.unsubscribe(SetupEventType.READY, this);
        this.playerEvents3.unsubscribe(ErrorEventType.FIRST_FRAME, this);
        this.playerEvents3.unsubscribe(ErrorEventType.PLAYBACK_RATE_CHANGED, this);
        this.playerEvents3.unsubscribe(ErrorEventType.PLAY, this);
        this.playerEvents3.unsubscribe(ErrorEventType.BUFFER, this);
        this.playerEvents3.unsubscribe(ErrorEventType.PAUSE, this);
        this.playerEvents3.unsubscribe(ErrorEventType.ERROR, this);
        this.playlistEvents.unsubscribe(PlaylistEventType.PLAYLIST, this);
        this.playlistEvents.unsubscribe(PlaylistEventType.PLAYLIST_ITEM, this);
        this.playlistEvents.unsubscribe(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.muteEvents.unsubscribe(VolumeEventType.MUTE, this);
        this.fullscreenEvents.unsubscribe(FullscreenEventType.FULLSCREEN, this);
        this.seekEvents.unsubscribe(SeekEventType.SEEK, this);
        this.seekEvents.unsubscribe(SeekEventType.SEEKED, this);
        this.seekEvents.unsubscribe(SeekEventType.TIME, this);
        this.captionsEvents.unsubscribe(CaptionsEventType.CAPTIONS_LIST, this);
        this.captionsEvents.unsubscribe(CaptionsEventType.CAPTIONS_CHANGED, this);
        this.bufferEvents.unsubscribe(BufferEventType.BUFFER_CHANGE, this);
        this.adEvents.unsubscribe(AdEventType.AD_BREAK_START, this);
        this.adEvents.unsubscribe(AdEventType.AD_BREAK_END, this);
        this.seekRangeEvents.unsubscribe(EventType.SEEK_RANGE, this);
        this.playerCore.eventHub.listeners.remove(this);
        this.playerRegistry.listeners.remove(this);
    }

    /**
     * Drops the non-final collaborators. After this call, teardown and any callback that touches
     * playerCore would throw NullPointerException. fullscreenEvents is final, so it stays set.
     */
    @Override public void release() {
        super.release();

        this.playerEvents3 = null;
        this.playlistEvents = null;
        this.muteEvents = null;
        this.seekEvents = null;
        this.captionsEvents = null;
        this.bufferEvents = null;
        this.lifecycleEvents = null;
        this.adEvents = null;
        this.seekRangeEvents = null;
        this.playerCore = null;
        this.mediaClient = null;
        this.playerRegistry = null;
    }

    /**
     * Forwards the request to the controller and refreshes inherited state; isFullscreen itself
     * changes only when the resulting FullscreenEvent arrives.
     */
    public void setFullscreen(boolean fullscreen) {
        this.playerCore.setFullscreen(fullscreen);
        refreshState();
    }

    @Override public void onPlaylist(PlaylistEvent event) {
        this.cuesPending = false;
        // Stored for updateSettingsVisibility's last-item check.
        this.playlistSize = event.playlist.size();
        this.hasPlaylist.setValue(event.playlist.size() > 1);
    }

    @Override public void onPlaylistComplete() {
        // Unlike most handlers, this ignores ad and suppression state: the bar hides if
        // resumeAfterAd is set and shows otherwise.
        setVisible(!this.resumeAfterAd);
    }

    /**
     * Receives cue markers and copies them into a new list, so only the copy is changed. The
     * current duration is used, and a missing duration counts as 0, which turns every percentage
     * into 0.0.
     */
    @Override public void onItems(List<CueMarker> markers) {
        Double durationValue = this.duration.getValue();
        double duration = durationValue != null ? durationValue : 0.0;
        List<CueMarker> cueMarkers = new ArrayList<>(markers);

        // Percentage positions are converted to seconds of the current duration
        for (int i = 0; i < cueMarkers.size(); i++) {
            CueMarker cueMarker = cueMarkers.get(i);
            String begin = cueMarker.begin;
            String end = cueMarker.end;

            // Only markers whose begin is a percentage are rebuilt. For example, begin "25%" with
            // duration 200 becomes "50.0", and end "75%" becomes "150.0". The end is converted
            // only alongside a percentage begin, and a null end stays null.
            if (begin.contains("%")) {
                double percentBegin = Double.parseDouble(cueMarker.begin.replace("%", ""));
                double newBegin = percentBegin * duration / 100.0;
                if (end != null && end.contains("%")) {
                    double percentEnd = Double.parseDouble(end.replace("%", ""));
                    double newEnd = percentEnd * duration / 100.0;
                    end = String.valueOf(newEnd);
                }
                CueMarker updatedMarker = new CueMarker(String.valueOf(newBegin), end, cueMarker.text, cueMarker.thumbnailUrl);
                cueMarkers.set(i, updatedMarker);
            }
        }

        this.cueMarkers.setValue(cueMarkers);
    }

    @Override public void onSeeked(SeekedEvent event) {
        Double durationValue = this.duration.getValue();
        double duration = durationValue != null ? durationValue : 0.0;
        // Reuses the stored duration with the new position, so stream type and live-edge state are
        // recomputed after each seek.
        updateSeekRange(event.position, duration);
        if (this.playerCore.adState == null || !this.playerCore.adState.isActive()) {
            this.requestedSeeking.setValue(false);
        }
        // Shows the bar unconditionally, without the ad or suppression check used elsewhere.
        setVisible(true);
    }

    @Override public void onSetupError(SetupErrorEvent event) {
        handleSetupFailure();
    }

    /**
     * Called on every time event and after seeks; sets stream type flags, duration, position and
     * isAtLiveEdge in that order.
     */
    public void updateSeekRange(double position, double duration) {
        // A duration of -1 marks a live stream, anything below it a DVR stream
        if (duration == -1.0) {
            this.isLive.setValue(true);
            this.isDvr.setValue(false);
            this.streamType.setValue(ControlbarState.LIVE);
        } else if (duration < -1.0) {
            this.isDvr.setValue(true);
            this.isLive.setValue(false);
            this.streamType.setValue(ControlbarState.DVR);
        } else {
            this.streamType.setValue(ControlbarState.VOD);
            this.isLive.setValue(false);
            this.isDvr.setValue(false);
        }

        this.duration.setValue(duration);
        SeekRange seekRange = this.seekRange.getValue();
        // Before any seek range event arrives, the threshold falls back to 30.
        long dvrWindow = seekRange != null ? seekRange.end : 30L;

        // Negative positions are shifted into a forward range. For example, a DVR duration of -120
        // with position -30 gives 90.
        if (position < 0.0) {
            position += Math.abs(duration);
        }
        this.position.setValue(position);

        // Live streams (-1) are always at the edge; otherwise the position is compared with the
        // threshold. For example, with no seek range yet, position 45 is at least 30, so the value
        // is true.
        boolean atLiveEdge = duration == -1.0 || position >= (double) dvrWindow;
        this.isAtLiveEdge.setValue(atLiveEdge);
    }

    @Override public void onBuffer() {
        // The control group stays enabled only while the player is casting.
        this.group.setEnabled(((Player2) this.playerCore.playerRef.instance).isCasting());
        updateSettingsVisibility();
        // After play or an ad break start, the first buffer event clears the flag and shows the
        // bar again under the usual rule.
        if (this.resumeAfterAd) {
            this.resumeAfterAd = false;
            setVisible(!(stateHolder.adPlaying || suppressed));
        }
    }

    @Override public void onBufferChange(BufferChangeEvent event) {
        double duration = event.duration;
        // Skipped for live streams. For example, bufferPercent 50 with duration 120 stores 60; a
        // negative DVR duration gives a negative product, which Math.abs makes positive.
        if (duration != -1.0) {
            this.bufferPercentage.setValue(Math.abs(Double.valueOf(event.bufferPercent * duration / 100.0).intValue()));
        }
    }

    @Override public void onTime(TimeEvent event) {
        updateSeekRange(event.position, event.duration);
    }

    @Override public void onError(ErrorEvent error) {
        // Any pending cue request is dropped before the shared failure handling runs.
        this.cuesPending = false;
        handleSetupFailure();
    }

    @Override public void onFullscreen(FullscreenEvent event) {
        this.isFullscreen.setValue(event.fullscreen);
        // Settings depend on fullscreen, so they are recomputed right after the flag changes.
        updateSettingsVisibility();
    }

    @Override public void onMute(MuteEvent event) {
        this.isMuted.setValue(event.mute);
    }

    @Override public void onPauseListener() {
        // Pausing shows the bar under the usual rule and recomputes settings visibility.
        setVisible(!(stateHolder.adPlaying || suppressed));
        updateSettingsVisibility();
    }

    @Override
    public void onCaptionsList(CaptionsListEvent event) {
        this.captionsList.setValue(event.captions);
        // The event's current index is stored even when the list is too short to count as having
        // captions.
        this.captionsCount = event.currentCaptionIndex;

        // With fewer than two entries, hasCaptions becomes false and isCaptionsEnabled keeps its
        // previous value.
        if (event.captions.size() < 2) {
            this.hasCaptions.setValue(false);
            return;
        }

        this.hasCaptions.setValue(true);
        // For example, two tracks with current index 1 enable captions, while index 0 leaves them
        // disabled.
        this.isCaptionsEnabled.setValue(this.captionsCount > 0);
    }

    @Override public void onCaptionsChanged(CaptionsChangedEvent event) {
        this.captionsCount = event.currentCaptionIndex;
        // Only the index changes here; hasCaptions and the list stay as the last list event set
        // them.
        this.isCaptionsEnabled.setValue(this.captionsCount > 0);
    }

    @Override public void onAdBreakStart(AdBreakStartEvent event) {
        // Makes the next onBuffer show the bar again once content buffers.
        this.resumeAfterAd = true;
    }

    @Override public void onAdBreakEnd(AdBreakEndEvent event) {
        setVisible(!(stateHolder.adPlaying || suppressed));
    }

    @Override public void onPlaybackRateChanged(PlaybackRateChangedEvent event) {
        this.playbackRate.setValue(event.playbackRate);
    }

    @Override public void onPlaylistItem(PlaylistItemEvent event) {
        // Markers from the previous item are cleared before the new item is inspected.
        this.cueMarkers.setValue(new ArrayList<>());
        // Duration and position reset only when the index changes, so a repeat event for the same
        // index keeps the current timeline.
        if (this.currentPlaylistIndex != event.index) {
            this.duration.setValue(0.0);
            this.position.setValue(0.0);
        }
        this.currentPlaylistIndex = event.index;
        // 103 marks an item that carries a thumbnails track, 101 one without
        this.thumbnailType.setValue(101);
        PlaylistItem playlistItem = event.playlistItem;
        List<Caption> list = playlistItem.getTracks();
        CaptionType captionType = CaptionType.THUMBNAILS;

        // A null track list leaves the type at 101.
        if (list != null) {
            for (Caption caption : list) {
                if (caption.getKind().equals(captionType)) {
                    this.thumbnailType.setValue(103);
                }
            }
        }

        this.captionsList.setValue(null);
        this.hasCaptions.setValue(false);
        this.isNextEnabled.setValue(false);
        this.errorState.setValue(false);
        // Playback rate is read from the player carried by the event, replacing the null set in
        // setup.
        this.playbackRate.setValue(event.player.getPlaybackRate());

        for (Caption caption : list != null ? list : new ArrayList<Caption>()) {
            if (caption.getKind() == captionType) {
                this.thumbnailType.setValue(103);
            }
        }

        // Null title or description become empty strings before they are published.
        String title = playlistItem.title != null ? playlistItem.title : "";
        String description = playlistItem.description != null ? playlistItem.description : "";
        this.title.setValue(title);
        this.description.setValue(description);
    }

    @Override public void onSeek(SeekEvent event) {
        // Seeks made while an ad is active do not raise the seeking flag.
        if (this.playerCore.adState == null || !this.playerCore.adState.isActive()) {
            this.requestedSeeking.setValue(true);
        }
    }

    @Override public void onSeekRange(SeekRangeEvent event) {
        // The stored range's end becomes the live-edge threshold for later updateSeekRange calls.
        this.seekRange.setValue(event.seekRange);
    }

    @Override
    public void onInitialized(JWPlayer player) {
        this.player = player;
    }

    @Override public void onPlay() {
        // Hides the bar on play and marks that the next buffer event should show it again; any
        // pending cue request is dropped.
        this.resumeAfterAd = true;
        this.cuesPending = false;
        setVisible(false);
    }

    @Override
    public void onRelatedItemChanged(RelatedItemEvent event) {
        // A non-null related item makes the playlist controls available; null leaves hasPlaylist
        // unchanged.
        if (event.item != null) {
            this.hasPlaylist.setValue(true);
        }
    }

    @Override
    public void onRelatedItemsChanged(RelatedItemsEvent event) {
        if (event.items != null) {
            this.hasPlaylist.setValue(true);
        }
    }

    /**
     * Returns early when the value does not change, so repeated calls do not re-evaluate
     * visibility.
     */
    @Override public void setSuppressed(boolean suppressed) {
        if (this.suppressed == suppressed) {
            return;
        }
        this.suppressed = suppressed;

        // The bar may show when the player is casting, in an error, paused, buffering or complete
        // state, or when the tracker reports casting. Even then, an ad or suppression hides it.
        // For example, unsuppressing while paused shows the bar, while unsuppressing during
        // playback keeps it hidden.
        boolean error = stateHolder.state == PlayerState.ERROR;
        boolean complete = stateHolder.state == PlayerState.COMPLETE;
        boolean wasVisible =
                ((Player2) this.playerCore.playerRef.instance).isCasting()
                        || error
                        || stateHolder.state == PlayerState.PAUSED
                        || stateHolder.state == PlayerState.BUFFERING
                        || stateHolder.casting
                        || complete;
        setVisible(wasVisible && !(stateHolder.adPlaying || this.suppressed));
    }
}
