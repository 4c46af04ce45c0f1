/*
 * Turns player events from setup, playback, playlists, seeking, ads, casting and fullscreen into
 * LiveData flags that the UI observes, and decides when the controls overlay is visible. setup
 * seeds every flag, reads the settings and captions switches from the PlayerConfig, and registers
 * this object on each dispatcher. Each handler then rewrites a subset of the flags. Handlers share
 * state across events: hasError, inAdBreak, pendingAdBreakEnd, the live-edge pair, playlistSize
 * and the inherited suppressed flag. Many handlers dereference playerConfig, so setup must precede
 * events, and unregisterListeners, which clears it and removes the listeners, must precede
 * release.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.player.PlayerControls;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.VisibilityEventListener;
import com.jwplayer.ui.CastingCallbacks;
import com.jwplayer.ui.state.UiStateListener;
import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.PlayerStateTracker;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.bridge.javascript.types.AdEventType;
import com.longtailvideo.jwplayer.bridge.javascript.types.CastEventType;
import com.longtailvideo.jwplayer.bridge.javascript.types.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.javascript.types.FullscreenEventType;
import com.longtailvideo.jwplayer.bridge.javascript.types.PlaylistEventType;
import com.longtailvideo.jwplayer.bridge.javascript.types.SeekEventType;
import com.longtailvideo.jwplayer.bridge.javascript.types.SetupEventType;
import com.longtailvideo.jwplayer.provider.Player2;
import com.longtailvideo.jwplayer.player.PlayerSeeker;
import com.longtailvideo.jwplayer.player.control.PlaylistItemController;

public final class PlaybackViewModel extends ToggleableViewModel implements AdvertisingEvents.OnAdBreakEndListener, AdvertisingEvents.OnAdBreakStartListener, CastingEvents.OnCastListener, VideoPlayerEvents.OnBufferListener, VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPauseListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistCompleteListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnReadyListener, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnSeekedListener, VideoPlayerEvents.OnSetupErrorListener, VideoPlayerEvents.OnTimeListener {
    /**
     * Set by onError and onSetupError, and cleared only by resetState on play. While it is true,
     * onFullscreen reports settings and captions as disabled.
     */
    public boolean hasError = false;
    /**
     * Set when an ad break ends and by resetState. The next onBuffer consumes it to recompute
     * visibility once.
     */
    public boolean pendingAdBreakEnd = false;
    /**
     * True between AD_BREAK_START and AD_BREAK_END. onReady keeps the overlay hidden while it
     * holds.
     */
    public boolean inAdBreak = false;
    /**
     * Set by resetState and cleared by onBuffer and onPause.
     */
    public boolean isSeekPending = false;
    /**
     * True while TIME events report a duration of exactly -1. onBuffer and onPlaylistComplete then
     * leave the controls and time rows hidden.
     */
    public boolean isAtLiveEdge = false;
    /**
     * Published as isAdvertising on every buffer event.
     */
    public boolean isAutoStart;
    public boolean isAutoAdvance;
    /**
     * True while TIME events report a duration below -1.
     */
    public boolean isBehindLive = false;
    public int currentItemIndex = 0;
    /**
     * Taken from the latest PLAYLIST event. The playlist control is shown only when this exceeds
     * 1.
     */
    public int playlistSize = 0;
    public PlayerConfig playerConfig;

    public final PlayerStateTracker playerState;

    public final MutableLiveData isPlaying = new MutableLiveData<>();
    public final MutableLiveData isPaused = new MutableLiveData<>();
    public final MutableLiveData isPlaylistVisible = new MutableLiveData<>();
    public final MutableLiveData isControlsVisible = new MutableLiveData<>();
    public final MutableLiveData isTimeVisible = new MutableLiveData<>();
    public final MutableLiveData isCasting = new MutableLiveData<>();
    public final MutableLiveData isBuffering = new MutableLiveData<>();
    public final MutableLiveData isFullscreen = new MutableLiveData<>();
    public final MutableLiveData itemTitle = new MutableLiveData<>();
    public final MutableLiveData isSettingsEnabled = new MutableLiveData<>();
    public final MutableLiveData itemDescription = new MutableLiveData<>();
    public final MutableLiveData isCaptionsEnabled = new MutableLiveData<>();
    public final MutableLiveData isAdvertising = new MutableLiveData<>();
    public final MutableLiveData isFullscreenState = new MutableLiveData<>();
    public final MutableLiveData isLoading = new MutableLiveData<>();
    public final PlayerControls eventHandler;
    public ErrorEventBus playbackEvents;
    public LayoutConfig playlistEvents;
    public AdsConfig seekEvents;
    public HotkeysConfig readyEvents;
    public CcConfig castEvents;
    public AdEventDispatcher adEvents;
    public final CastEventDispatcher controlsEvents;
    public PlayerSeeker player;
    public PlayerController playerModel;
    public CastingCallbacks adSettings;

    public PlaybackViewModel(UiStateListener uiStateListener,
                      PlayerController playerController,
                      PlayerControlsImpl playerControls,
                      PlaylistItemController playlistItemController,
                      HotkeysConfig hotkeysConfig,
                      FullscreenConfig fullscreenConfig,
                      ErrorEventBus errorEventBus,
                      LayoutConfig layoutConfig,
                      AdsConfig adsConfig,
                      AdEventDispatcher adEventDispatcher,
                      CcConfig ccConfig,
                      CastEventDispatcher castEventDispatcher,
                      AutoHideController autoHideController,
                      VisibilityEventListener visibilityEventListener,
                      PlayerStateTracker playerStateTracker,
                      CastingCallbacks adSettings) {
        // The same tracker goes to the base class and is kept as playerState for the adPlaying,
        // state and casting checks below.
        super(fullscreenConfig, visibilityEventListener, uiStateListener, autoHideController, playerStateTracker);

        playerState = playerStateTracker;
        this.adSettings = adSettings;
        this.playerModel = playerController;
        this.eventHandler = playerControls;
        this.player = playlistItemController;
        this.playbackEvents = errorEventBus;
        this.playlistEvents = layoutConfig;
        this.seekEvents = adsConfig;
        this.readyEvents = hotkeysConfig;
        this.adEvents = adEventDispatcher;
        this.castEvents = ccConfig;
        this.controlsEvents = castEventDispatcher;
    }

    @Override
    public void setup(PlayerConfig playerConfig) {
        super.setup(playerConfig);

        this.playerConfig = playerConfig;

        // Seeds each flag before any listener is registered, so observers never see an unset
        // value. isLoading starts true and is cleared by the first buffer, pause, ad break or
        // error.
        isPlaying.setValue(false);
        isPaused.setValue(false);
        isPlaylistVisible.setValue(false);
        isControlsVisible.setValue(false);
        isCasting.setValue(false);
        isTimeVisible.setValue(false);
        isBuffering.setValue(false);
        isFullscreen.setValue(false);
        isFullscreenState.setValue(false);
        isLoading.setValue(true);

        // Registration runs in the same order as the removals in unregisterListeners, one listener
        // per event type.
        readyEvents.addListener(SetupEventType.READY, this);
        readyEvents.addListener(SetupEventType.SETUP_ERROR, this);
        playbackEvents.addListener(ErrorEventType.ERROR, this);
        playbackEvents.addListener(ErrorEventType.PLAY, this);
        playbackEvents.addListener(ErrorEventType.PAUSE, this);
        playbackEvents.addListener(ErrorEventType.BUFFER, this);
        playlistEvents.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        playlistEvents.addListener(PlaylistEventType.PLAYLIST, this);
        seekEvents.addListener(SeekEventType.SEEKED, this);
        seekEvents.addListener(SeekEventType.SEEK, this);
        seekEvents.addListener(SeekEventType.TIME, this);
        adEvents.addListener(AdEventType.AD_BREAK_START, this);
        adEvents.addListener(AdEventType.AD_BREAK_END, this);
        castEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        controlsEvents.addListener(CastEventType.CAST, this);

        itemTitle.setValue("");
        itemDescription.setValue("");
        // A null settingsEnabled or captionsEnabled counts as true, so both are enabled unless the
        // config explicitly disables them.
        Boolean isCaptionsEnabled = this.playerConfig.settingsEnabled;
        this.isSettingsEnabled.setValue(isCaptionsEnabled != null ? isCaptionsEnabled : true);
        Boolean isCaptionsEnabledFinal = this.playerConfig.captionsEnabled;
        this.isCaptionsEnabled.setValue(isCaptionsEnabledFinal != null ? isCaptionsEnabledFinal : true);
        // Auto-advance is read once here; later config changes are not picked up.
        this.isAutoAdvance = this.playerConfig.playbackConfig.autoAdvance;
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();

        readyEvents.removeListener(SetupEventType.SETUP_ERROR, this);
        readyEvents.removeListener(SetupEventType.READY, this);
        playbackEvents.removeListener(ErrorEventType.PLAY, this);
        playbackEvents.removeListener(ErrorEventType.PAUSE, this);
        playbackEvents.removeListener(ErrorEventType.ERROR, this);
        playbackEvents.removeListener(ErrorEventType.BUFFER, this);
        playlistEvents.removeListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
        playlistEvents.removeListener(PlaylistEventType.PLAYLIST, this);
        seekEvents.removeListener(SeekEventType.SEEK, this);
        seekEvents.removeListener(SeekEventType.SEEKED, this);
        seekEvents.removeListener(SeekEventType.TIME, this);
        adEvents.removeListener(AdEventType.AD_BREAK_START, this);
        adEvents.removeListener(AdEventType.AD_BREAK_END, this);
        castEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
        controlsEvents.removeListener(CastEventType.CAST, this);

        // Handlers that read playerConfig must not fire after this point.
        playerConfig = null;
    }

    @Override
    public void release() {
        super.release();

        // The final fields eventHandler and controlsEvents are kept. The rest of the dependencies
        // are dropped.
        playerModel = null;
        player = null;
        playbackEvents = null;
        playlistEvents = null;
        seekEvents = null;
        readyEvents = null;
        adEvents = null;
        castEvents = null;
        adSettings = null;
    }

    @Override
    public void onFullscreen(FullscreenEvent fullscreenEvent) {
        this.isFullscreenState.setValue(fullscreenEvent.fullscreen);
        this.isFullscreen.setValue(fullscreenEvent.fullscreen);
        // Each switch is enabled only if the config allows it (null counts as true) and no error
        // has been recorded. For example, settingsEnabled null with hasError true gives false.
        Boolean isCaptionsEnabled = this.playerConfig.settingsEnabled;
        this.isSettingsEnabled.setValue((isCaptionsEnabled != null ? isCaptionsEnabled : true) && !hasError);
        Boolean isSettingsEnabled = this.playerConfig.captionsEnabled;
        this.isCaptionsEnabled.setValue((isSettingsEnabled != null ? isSettingsEnabled : true) && !hasError);
    }

    @Override
    public void onBuffer() {
        isSeekPending = false;

        // Buffering counts as a paused, non-playing state and ends the loading indicator.
        isLoading.setValue(false);
        isPlaying.setValue(false);
        isPaused.setValue(true);
        // At the live edge, the rows stay hidden as onTime left them.
        if (!isAtLiveEdge) {
            isControlsVisible.setValue(true);
            isTimeVisible.setValue(true);
        }
        isBuffering.setValue(true);
        isCasting.setValue(false);
        // One item, or an empty playlist (size 0), gives false.
        isPlaylistVisible.setValue(playlistSize > 1);
        Boolean isCaptionsEnabled = playerConfig.settingsEnabled;
        // A hidden menu on the current Player2 provider overrides the config, disabling settings
        // and captions even if the config allows them.
        isSettingsEnabled.setValue(
                (isCaptionsEnabled != null ? isCaptionsEnabled : true)
                        && !((Player2) playerModel.providerHolder.current)
                                .isMenuHidden());
        Boolean isSettingsEnabled = playerConfig.captionsEnabled;
        this.isCaptionsEnabled.setValue(
                (isSettingsEnabled != null ? isSettingsEnabled : true)
                        && !((Player2) playerModel.providerHolder.current)
                                .isMenuHidden());
        isAdvertising.setValue(isAutoStart);

        // This is the first buffer after an ad break end or a play. Visibility is restored only if
        // no ad is playing and the user is not interacting, then refreshed.
        if (pendingAdBreakEnd) {
            pendingAdBreakEnd = false;
            setVisible(!playerState.adPlaying && !suppressed);
            refreshVisibility();
        }
    }

    @Override
    public void onTime(TimeEvent scrubberProgressEvent) {
        // Skip when the live state has not changed
        if ((scrubberProgressEvent.duration == -1 &&
                isAtLiveEdge) ||
                (scrubberProgressEvent.duration < -1 &&
                        isBehindLive)) {
            return;
        }
        // A duration below -1 means behind the live edge, so the controls and time row are shown.
        // For example, -5 with isBehindLive false sets it true and shows both rows.
        if (scrubberProgressEvent.duration < -1) {
            isBehindLive = true;
            isControlsVisible.setValue(true);
            isTimeVisible.setValue(true);
        } else {
            isBehindLive = false;
        }
        // Exactly -1 means at the live edge, so both rows are hidden. A non-negative duration
        // clears both flags without touching any LiveData.
        if (scrubberProgressEvent.duration == -1) {
            isAtLiveEdge = true;
            isControlsVisible.setValue(false);
            isTimeVisible.setValue(false);
        } else {
            isAtLiveEdge = false;
        }
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        PlaylistItem playlistItem = playlistItemEvent.item;
        String title = playlistItem.title;
        // A null title or description is published as an empty string, matching the values seeded
        // in setup.
        title = title == null ? "" : title;
        String description = playlistItem.description;
        description = description == null ? "" : description;
        itemTitle.setValue(title);
        itemDescription.setValue(description);
        currentItemIndex = playlistItemEvent.index;
        // A new item clears any interaction suppression left over from the previous one.
        suppressed = false;
    }

    @Override
    public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
        inAdBreak = false;
        // Visibility is not changed here. It is restored by the next onBuffer via
        // pendingAdBreakEnd.
        pendingAdBreakEnd = true;
    }

    @Override
    public void onPlaylistComplete() {
        // Shows the overlay at the end of the playlist unless an ad is playing or the user is
        // interacting.
        setVisible(!playerState.adPlaying && !suppressed);

        isPlaying.setValue(false);
        isPaused.setValue(false);
        isBuffering.setValue(false);
        isCasting.setValue(false);
        isPlaylistVisible.setValue(playlistSize > 1);
        if (!isAtLiveEdge) {
            isControlsVisible.setValue(true);
            isTimeVisible.setValue(true);
        }
    }

    @Override
    public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
        inAdBreak = true;

        // An ad break ends the loading state and hides the overlay for its duration.
        isLoading.setValue(false);

        setVisible(false);
    }

    @Override
    public void onPause() {
        isSeekPending = false;

        // Pausing shows the overlay unless an ad is playing or interaction suppresses it.
        setVisible(!playerState.adPlaying && !suppressed);

        isCasting.setValue(false);

        isPlaying.setValue(false);
        isPaused.setValue(true);
        // Unlike onBuffer, pause hides the playlist, controls and time rows even when not at the
        // live edge.
        isPlaylistVisible.setValue(false);
        isControlsVisible.setValue(false);
        isTimeVisible.setValue(false);
        isBuffering.setValue(false);

        // Unlike onBuffer and onFullscreen, this ignores the provider's hidden menu and any
        // recorded error; only the config value counts (null counts as true).
        Boolean isCaptionsEnabled = playerConfig.settingsEnabled;
        isSettingsEnabled.setValue(isCaptionsEnabled != null ? isCaptionsEnabled : true);

        Boolean isSettingsEnabled = playerConfig.captionsEnabled;
        this.isCaptionsEnabled.setValue(isSettingsEnabled != null ? isSettingsEnabled : true);

        isLoading.setValue(false);
    }

    @Override
    public void onSetupError(SetupErrorEvent setupErrorEvent) {
        hasError = true;
        handleError();
    }

    @Override
    public void onError(ErrorEvent errorEvent) {
        hasError = true;
        handleError();
    }

    public void handleError() {
        // The overlay stays visible only if the tracker reports buffering, error, paused, complete
        // or casting, no ad is playing and the user is not interacting. Every other flag is forced
        // off.
        setVisible(shouldShowControls());

        isPlaylistVisible.setValue(false);
        isControlsVisible.setValue(false);
        isTimeVisible.setValue(false);
        isCasting.setValue(false);
        isBuffering.setValue(false);

        isPlaying.setValue(false);
        isPaused.setValue(false);

        isAdvertising.setValue(false);

        isLoading.setValue(false);
    }

    @Override
    public void onPlaylist(PlaylistEvent playlistEvent) {
        // Only the size is kept. Items arrive separately through onPlaylistItem.
        playlistSize = playlistEvent.playlist.size();
    }

    @Override
    public void onReady() {
        // On ready, the overlay is shown unless an ad is playing, an ad break is in progress or
        // the user is interacting. The player is reported as buffering.
        setVisible(!playerState.adPlaying && !suppressed && !inAdBreak);

        isCasting.setValue(false);
        isPlaying.setValue(false);
        isPaused.setValue(false);
        isBuffering.setValue(true);
    }

    @Override
    public void onCast(CastEvent castEvent) {
        // The previous casting value is read before isCasting is overwritten. The controls and
        // time rows are shown only if casting was not already active; unset counts as not casting.
        Boolean wasCasting = (Boolean) isCasting.getValue();
        wasCasting = wasCasting != null ? wasCasting : false;

        this.isPlaylistVisible.setValue(playlistSize > 1);
        isControlsVisible.setValue(!wasCasting);
        isTimeVisible.setValue(!wasCasting);
        isCasting.setValue(castEvent.active);
        isPlaying.setValue(false);
        isPaused.setValue(false);
        isBuffering.setValue(true);
        // Starting to cast leaves the state buffering. Stopping switches straight to playing with
        // buffering off.
        if (!castEvent.active) {
            isPlaying.setValue(true);
            isPaused.setValue(false);
            isBuffering.setValue(false);
        }
        setVisible(shouldShowControls());
    }

    @Override
    public void onSeek(SeekEvent seekEvent) {
        // While the player's seek guard is active, SEEK and SEEKED events leave visibility
        // untouched.
        if (playerModel.seekGuard != null &&
                playerModel.seekGuard.isActive()) {
            return;
        }

        setVisible(false);
    }

    @Override
    public void onSeeked(SeekedEvent seekedEvent) {
        if (playerModel.seekGuard != null &&
                playerModel.seekGuard.isActive()) {
            return;
        }

        // A completed seek shows the overlay again without consulting shouldShowControls.
        setVisible(true);
    }

    @Override
    public void setInteracting(boolean interacting) {
        // A repeated value is ignored, so visibility is recomputed only when interaction actually
        // starts or stops.
        if (suppressed == interacting) {
            return;
        }
        suppressed = interacting;
        setVisible(shouldShowControls());
    }

    /**
     * For example, state PAUSED with no ad and no interaction returns true. The same state with
     * adPlaying true returns false, as does PLAYING in any case.
     */
    public boolean shouldShowControls() {
        return (playerState.state == PlayerState.BUFFERING
                || playerState.state == PlayerState.ERROR
                || playerState.casting
                || playerState.state == PlayerState.PAUSED
                || playerState.state == PlayerState.COMPLETE)
                && !playerState.adPlaying
                && !suppressed;
    }

    /**
     * Runs on every PLAY event. It clears the error and suppression and arms pendingAdBreakEnd, so
     * the next buffer recomputes visibility. Settings and captions stay disabled until a buffer,
     * pause or fullscreen event re-enables them.
     */
    public void resetState() {
        hasError = false;
        suppressed = false;
        isSeekPending = true;
        pendingAdBreakEnd = true;

        isPlaying.setValue(true);
        isPaused.setValue(false);
        isCasting.setValue(false);
        isBuffering.setValue(false);
        isPlaylistVisible.setValue(false);
        isControlsVisible.setValue(false);
        isTimeVisible.setValue(false);
        isLoading.setValue(true);
        isSettingsEnabled.setValue(false);
        isCaptionsEnabled.setValue(false);
        isAdvertising.setValue(false);

        // The overlay is shown unconditionally here; the next buffer may hide it again through
        // pendingAdBreakEnd.
        setVisible(true);
    }

    @Override
    public void onPlay() {
        resetState();
    }
}
