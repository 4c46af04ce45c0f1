/*
 * Drives the player's text overlay: it holds the current item's title, description and image
 * address in observable values and decides when the overlay is shown. setup reads the config
 * defaults and subscribes to playlist, playback, setup, ad, fullscreen and cast events. teardown
 * removes the same set of listeners, and release then drops the dispatchers and the player, so the
 * calls must come in the order setup, teardown, release. Most playback events recompute visibility
 * as "the playback controller asks for the overlay, or a cast session is active". The casting flag
 * is shared between the cast handler and every other recompute.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.ui.viewmodels.OverlayViewModel;

import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CastEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.core.events.handlers.SetupEventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.CastEventType;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SetupEventType;
import com.longtailvideo.jwplayer.core.playback.PlaybackController;

public final class OverlayVisibilityViewModel extends BaseViewModel2
        implements
        AdvertisingEvents.OnBeforePlayListener,
        CastingEvents.OnCastListener,
        VideoPlayerEvents.OnBufferListener,
        VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnReadyListener,
        VideoPlayerEvents.OnSetupErrorListener,
        OverlayViewModel {

    /**
     * These observable values and the dispatcher fields below are not assigned in this class;
     * setup dereferences each one, so they must be set before setup is called.
     */
    public MutableLiveData title;
    public MutableLiveData titleVisible;
    public MutableLiveData description;
    public MutableLiveData descriptionVisible;
    public MutableLiveData imageUrl;
    public ErrorEventBus playerEvents;
    public LayoutConfig playlistEvents;
    public AdEventDispatcher adEvents;
    public SetupEventDispatcher setupEvents;
    public PlayerController player;
    public CcConfig fullscreenEvents;
    public CastEventDispatcher castEvents;
    /**
     * Last cast state seen by onCast; every visibility recompute ORs it in, so the overlay stays
     * up for the whole cast session.
     */
    public boolean casting;
    public boolean autostart;

    public OverlayVisibilityViewModel(FullscreenConfig fullscreenConfig) {
        super(fullscreenConfig);
    }

    @Override
    public final void setup(PlayerConfig playerConfig) {
        super.setup(playerConfig);
        // A missing autostart flag means false, while a missing displayTitle or displayDescription
        // below means true, so by default text is shown and playback is not assumed to start by
        // itself.
        Boolean autoStart = playerConfig.autostart;
        boolean bool;
        if (autoStart != null)
            bool = autoStart.booleanValue();
        else bool = false;
        this.autostart = bool;

        // Clears any text left from a previous item; onPlaylistItem fills these in again.
        this.title.setValue("");
        this.description.setValue("");
        this.imageUrl.setValue("");
        MutableLiveData mutableLiveData = this.titleVisible;
        Boolean displayTitle = playerConfig.displayTitle;
        if (displayTitle != null)
            bool = displayTitle.booleanValue();
        else bool = true;
        mutableLiveData.setValue(bool);
        MutableLiveData mutableLiveData2 = this.descriptionVisible;
        Boolean displayDescription = playerConfig.displayDescription;
        if (displayDescription != null)
            bool = displayDescription.booleanValue();
        else bool = true;
        mutableLiveData2.setValue(bool);
        // The listeners registered here must match those removed in teardown, or this instance
        // stays attached to a dispatcher.
        this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);

        this.playerEvents.addListener(ErrorEventType.PLAY, this);
        this.playerEvents.addListener(ErrorEventType.BUFFER, this);
        this.setupEvents.addListener(SetupEventType.READY, this);
        this.setupEvents.addListener(SetupEventType.SETUP_ERROR, this);
        this.adEvents.addListener(AdEventType.BEFORE_PLAY, this);
        this.fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        this.castEvents.addListener(CastEventType.CAST, this);
    }

    @Override
    public final void teardown() {
        super.teardown();
        // Must run before release, which nulls these dispatchers; teardown after release would
        // fail on the null fields.
        this.playerEvents.removeListener(ErrorEventType.PLAY, this);

        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.setupEvents.removeListener(SetupEventType.READY, this);
        this.setupEvents.removeListener(SetupEventType.SETUP_ERROR, this);
        this.adEvents.removeListener(AdEventType.BEFORE_PLAY, this);
        this.playerEvents.removeListener(ErrorEventType.BUFFER, this);
        this.fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.castEvents.removeListener(CastEventType.CAST, this);
    }

    @Override
    public final void release() {
        super.release();
        // After this, any handler that reads player would fail, so listeners must already be
        // removed through teardown.
        this.playerEvents = null;
        this.playlistEvents = null;
        this.adEvents = null;
        this.setupEvents = null;
        this.fullscreenEvents = null;
        this.castEvents = null;
        this.player = null;
    }

    @Override
    public final void onPlaylistComplete() {
        // Playlist end and setup errors hide the overlay outright, ignoring the casting flag.
        this.setVisible(false);
    }

    @Override
    public final void onBuffer() {
        // Example: the controller asks for no overlay while a cast is active, giving false ||
        // true, so the overlay stays visible during casting.
        this.setVisible(((PlaybackController) this.player.playback.controller).shouldShowOverlay() || this.casting);
    }

    @Override
    public final void onReady() {
        this.setVisible(((PlaybackController) this.player.playback.controller).shouldShowOverlay() || this.casting);
    }

    @Override
    public final void onSetupError(SetupErrorEvent setupErrorEvent) {
        this.setVisible(false);
    }

    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        // Text is hidden in fullscreen and shown again on exit, overriding the displayTitle and
        // displayDescription choice made in setup.
        this.titleVisible.setValue(!fullscreenEvent.fullscreen);
        this.descriptionVisible.setValue(!fullscreenEvent.fullscreen);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Null item fields become empty strings, so observers never receive null.
        PlaylistItem item = playlistItemEvent.item;
        String title = item.title;
        if (title == null) {
            title = "";
        }
        String description = item.description;
        if (description == null) {
            description = "";
        }
        String imageUrl = item.image;
        if (imageUrl == null) {
            imageUrl = "";
        }

        this.title.setValue(title);
        this.description.setValue(description);
        // protocol-relative image URLs are forced to https
        this.imageUrl.setValue(imageUrl.startsWith("//") ? "https:" + imageUrl : imageUrl);
    }

    @Override
    public final void onBeforePlay() {
        // Before the first play, autostart setups hide the overlay and click-to-play setups keep
        // it showing.
        this.setVisible(!this.autostart);
    }

    @Override
    public final void onPlay() {
        this.setVisible(((PlaybackController) this.player.playback.controller).shouldShowOverlay() || this.casting);
    }

    @Override
    public final void onCast(CastEvent castEvent) {
        // A cast that just ended while paused forces the overlay visible without asking the
        // controller, then clears the flag. Example: casting true, event active false, state
        // PAUSED gives setVisible(true) and casting false.
        if (this.casting && !castEvent.active && this.player.stateHolder.state == PlayerState.PAUSED) {
            this.setVisible(true);
            this.casting = castEvent.active;
            return;
        }
        // Every other case stores the new flag first, so the recompute below already uses it.
        this.casting = castEvent.active;
        this.setVisible(((PlaybackController) this.player.playback.controller).shouldShowOverlay() || this.casting);
    }
}
