/*
 * Runs the related-content overlay shown over the player. It keeps the playlist, the related items
 * supplied by a discovery controller and the selected index in observable values, and shows or
 * hides a set of views. setup subscribes to playlist, viewable, fullscreen and play events and
 * registers with the related controller; teardown reverses that, and release drops the references
 * and cancels the countdown. At playlist end, the related config chooses between playing the first
 * related item at once, a once-a-second countdown on the main thread that ends by playing it, or
 * just showing the overlay. Showing the overlay pauses playback, and hiding it resumes playback
 * that was playing when it was shown.
 */
package com.jwplayer.ui.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.api.internal.json.PlaylistItemSerializer;
import com.jwplayer.api.internal.json.Serializers;
import com.jwplayer.player.PlayerControls;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.ui.viewmodels.PlaylistViewModel;
import com.jwplayer.ui.ViewUtils;

import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.bridge.PlayerStateProvider;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.TraceConfig;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.player.PlayerInstance;
import com.longtailvideo.jwplayer.player.impl.PlayerInstanceImpl;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.RelatedEvents;
import com.longtailvideo.jwplayer.related.model.DiscoveryResult;
import com.longtailvideo.jwplayer.related.model.RelatedItemChange;
import com.longtailvideo.jwplayer.text.labels.LabelProvider;
import com.longtailvideo.jwplayer.text.labels.LocalizedLabelProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistOverlay extends BaseViewModel2
        implements VideoPlayerEvents.OnFullscreenListener,
        VideoPlayerEvents.OnPlayListener,
        VideoPlayerEvents.OnPlaylistCompleteListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnPlaylistListener,
        VideoPlayerEvents.OnViewableListener,
        PlaylistViewModel,
        RelatedController.DiscoveryListener {

    public LabelProvider titleProvider;
    public PlayerStateProvider stateProvider;
    public PlayerController playerApi;
    public TraceConfig viewableEvents;
    public ErrorEventBus playEvents;
    public CcConfig fullscreenEvents;
    public LayoutConfig playlistEvents;
    public final PlayerControls overlayEvents;
    public String defaultTitle;
    /**
     * Player state captured when the overlay is shown; setVisible(false) resumes playback only if
     * this was PLAYING.
     */
    public PlayerState playerState;
    public PlayerInstance playerRef;
    public String countdownFormat;
    /**
     * Index of the related item last chosen; -1 until one is picked or onRelatedItemsChanged
     * clamps it.
     */
    public int currentIndex = -1;
    /**
     * Items handed to the feed's shown and click reports; setup replaces it with a fresh empty
     * list.
     */
    public ArrayList<PlaylistItem> shownItems = new ArrayList();
    public final MutableLiveData playlist = new MutableLiveData();
    public final MutableLiveData playlistItems = new MutableLiveData();
    public final MutableLiveData selectedIndex = new MutableLiveData();
    public int relatedCount = 0;
    public final ArrayList overlayViews;
    /**
     * Latest viewable flag from the player, forwarded in feed reports.
     */
    public boolean viewable = false;
    public final MutableLiveData itemsLoaded = new MutableLiveData();
    public final MutableLiveData fullscreen = new MutableLiveData();
    public final MutableLiveData countdownActive = new MutableLiveData();
    public final MutableLiveData overlayTitle = new MutableLiveData();
    public final MutableLiveData overlayText = new MutableLiveData();
    public final MutableLiveData showRelated = new MutableLiveData(false);
    /**
     * Seconds left in the countdown; also passed to load and to the feed-shown report.
     */
    public int countdownSeconds = 0;
    public RelatedController feed;
    public final Handler mainHandler;
    /**
     * Null until a playlist completes with a related config; setVisible treats null, false and
     * true differently when deciding whether the overlay views show.
     */
    public Boolean autoAdvanceEnabled = null;

    // ticks once per second; when the countdown ends the first related item is played
    public final Runnable countdownTick = new Runnable() {
        @Override
        public final void run() {
            // Example: starting at 3, the text shows 3, 2 and 1 one second apart, and the fourth
            // tick, with 0 left, plays item 0. Until then each tick reposts itself on the main
            // handler.
            if (countdownSeconds > 0) {
                updateCountdownText();
                countdownSeconds--;
                mainHandler.postDelayed(this, 1000L);
            } else {
                // The configured timer, not the remaining seconds, decides the ui label sent with
                // the auto-advance event.
                int _playNextEvent = feed.relatedConfig.getAutoplayTimer();
                List _getPlaylist = (List)playlistItems.getValue();
                if (_getPlaylist != null && _getPlaylist.size() > 0) {
                    sendAutoAdvanceEvent(_playNextEvent);
                    playItem(0);
                }

                // Runs even when there are no items, so the countdown flag and title are always
                // reset and no further tick is queued.
                stopCountdown();
            }
        }
    };

    public PlaylistOverlay(LocalizedLabelProvider titleProvider, FullscreenConfig fullscreenConfig, LayoutConfig layoutConfig, TraceConfig viewableEvents, ErrorEventBus playEvents, CcConfig fullscreenEvents, PlayerController playerApi, PlayerInstanceImpl playerRef, PlayerStateProvider stateProvider, ArrayList overlayViews, RelatedController feed, PlayerControlsImpl overlayEvents) {
        super(fullscreenConfig);
        this.titleProvider = titleProvider;
        this.playlistEvents = layoutConfig;
        this.viewableEvents = viewableEvents;
        this.playEvents = playEvents;
        this.fullscreenEvents = fullscreenEvents;
        this.playerApi = playerApi;
        this.playerRef = playerRef;
        this.stateProvider = stateProvider;
        this.overlayViews = overlayViews;
        this.feed = feed;
        // Bound to the main looper, so countdown ticks run on the UI thread, where the observable
        // values can be set with setValue.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.overlayEvents = overlayEvents;
    }

    @Override
    public final void onViewable(ViewableEvent viewableEvent) {
        this.viewable = viewableEvent.viewable;
    }

    @Override
    public final void setup(PlayerConfig playerConfig) {
        super.setup(playerConfig);
        // Labels are read once here; countdownFormat is later used as a String.format pattern with
        // one integer argument.
        this.defaultTitle = this.titleProvider.getDefaultTitle();
        this.countdownFormat = this.titleProvider.getCountdownFormat();
        this.playerState = PlayerState.IDLE;
        this.itemsLoaded.setValue(false);
        this.countdownActive.setValue(false);
        this.feed.listeners.add(this);
        this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.playlistEvents.addListener(PlaylistEventType.PLAYLIST, this);
        this.viewableEvents.addListener(ViewableEventType.VIEWABLE, this);
        this.fullscreenEvents.addListener(FullscreenEventType.FULLSCREEN, this);
        this.playEvents.addListener(ErrorEventType.PLAY, this);
        // An empty or missing playlist leaves selectedIndex at -1; otherwise a missing
        // playlistIndex means the first item.
        List playlist = playerConfig.playlist;
        int index;
        if (playlist != null && playlist.size() > 0) {
            this.playlist.setValue(playlist);
            Integer index_set = playerConfig.playlistIndex;
            index = index_set != null ? index_set : 0;
        } else {
            this.playlist.setValue(null);
            index = -1;
        }

        this.selectedIndex.setValue(index);
        this.shownItems = new ArrayList();
        this.overlayText.setValue("");
        this.showRelated.setValue(false);
    }

    @Override
    public final void teardown() {
        super.teardown();
        this.feed.listeners.remove(this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST, this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_COMPLETE, this);
        this.viewableEvents.removeListener(ViewableEventType.VIEWABLE, this);
        this.fullscreenEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
        this.playEvents.removeListener(ErrorEventType.PLAY, this);
        // Clears the current related list in place; the same list object stays in playlistItems.
        List playlistItems = (List)this.playlistItems.getValue();
        if (playlistItems != null) {
            playlistItems.clear();
        }

    }

    @Override
    public final void release() {
        super.release();
        this.playlistEvents = null;
        this.viewableEvents = null;
        this.playEvents = null;
        this.fullscreenEvents = null;
        this.playerApi = null;
        this.feed = null;
        this.playerRef = null;
        this.stateProvider = null;
        this.titleProvider = null;
        // Cancels a pending countdown tick, so it cannot run against the nulled feed.
        this.mainHandler.removeCallbacks(countdownTick);
    }

    @Override
    public final void setVisible(Boolean visible) {
        // Without a playlist the overlay is always hidden, whatever was requested.
        if (this.playlist.getValue() != null) {
            boolean isVisible = visible;
            super.setVisible(isVisible);
            boolean showViews = false;
            // The overlay views follow the requested visibility when autoAdvanceEnabled is null,
            // show only when visible and it is false, and never show when it is true.
            Boolean isAutoAdvance = this.autoAdvanceEnabled;
            if (isAutoAdvance != null) {
                if (!isAutoAdvance && isVisible) {
                    showViews = true;
                }
            } else {
                showViews = isVisible;
            }

            ViewUtils.setVisibility(this.overlayViews, showViews);
            // Showing records the current state and pauses. Hiding resumes only when playback was
            // PLAYING at show time and is not playing now.
            if (isVisible) {
                this.playerState = this.stateProvider.getState();
                this.overlayEvents.pause();
            } else if (this.playerState == PlayerState.PLAYING && this.stateProvider.getState() != PlayerState.PLAYING) {
                this.overlayEvents.play();
            }

        } else {
            super.setVisible(false);
            ViewUtils.setVisibility(this.overlayViews, false);
        }
    }

    public final void dismissOverlay(String reason) {
        // Unboxing expects visibility to hold a value; hiding and the feed report happen only when
        // the overlay is currently visible.
        if ((Boolean)this.visibility.getValue()) {
            this.setVisible(false);
            this.feed.reportVisibility(false, reason);
        }

    }

    public final void showOverlay(String reason, String feedShownId) {
        // Unlike dismissOverlay, the visibility and feed-shown reports are sent even if the
        // overlay was already showing.
        if (!(Boolean)this.visibility.getValue()) {
            this.setVisible(true);
        }

        this.feed.reportVisibility(true, reason);
        this.feed.sendFeedShown(feedShownId, "overlay", 0, this.shownItems, this.viewable, this.countdownSeconds);
    }

    @Override
    public final void onPlay() {
        this.dismissOverlay("interaction");
    }

    public final void playItem(int index) {
        // index must lie inside the current related list. The click is reported before the overlay
        // is dismissed, and load receives the remaining countdown seconds.
        PlaylistItem item = (PlaylistItem)((List)this.playlistItems.getValue()).get(index);
        this.feed.sendFeedClick("overlay", 0, this.shownItems, item, this.viewable);
        this.dismissOverlay("play");
        this.currentIndex = index;
        this.selectedIndex.setValue(index);
        this.overlayEvents.load(item, index, this.countdownSeconds);
    }

    public final void updateCountdownText() {
        String overlayTitle = this.countdownFormat;
        int countdownSeconds = this.countdownSeconds;
        // At 0 or below, the raw format string is shown. Example: a format with one %d and 5
        // seconds shows 5 in place of %d.
        if (countdownSeconds > 0) {
            overlayTitle = String.format(overlayTitle, countdownSeconds);
        }
        this.overlayTitle.setValue(overlayTitle);
    }

    public final void sendAutoAdvanceEvent(int itemsShown) {
        // Callers pass the autoplay timer as itemsShown; 0 labels the event "nextup" and any other
        // value "overlay".
        String ui = itemsShown == 0 ? "nextup" : "overlay";
        RelatedController related = this.feed;
        RelatedEvents eventSender = related.eventSender;
        String mode = related.mode;
        List relatedItems = related.relatedItems;
        PlaylistItem target = related.targetItem;
        JSONObject feedData = related.feedData;
        String feedId = related.feedId;
        String feedShownId = related.feedShownId;
        JSONObject payload = new JSONObject();
        PlaylistItemSerializer serializer = Serializers.playlistItem();
        // A JSONException is only printed, and the event is still sent with whatever fields were
        // put before it.
        try {
            payload.put("mode", mode);
            payload.put("feedData", feedData);
            payload.put("feedShownId", feedShownId);
            payload.put("itemsShown", serializer.serializeList(relatedItems));
            payload.put("ui", ui);
            if (target != null) {
                payload.put("target", serializer.serialize(target));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        eventSender.dispatcher.send("feedAutoAdvance", RelatedEvents.createPayload(feedId, payload));
    }

    public final void stopCountdown() {
        this.countdownActive.setValue(false);
        this.mainHandler.removeCallbacks(this.countdownTick);
        // Without a related config the title is left as it is.
        if (this.feed.relatedConfig != null) {
            this.overlayTitle.setValue(this.defaultTitle);
        }

    }

    public final void selectItem(int index) {
        // Indexes at or beyond the list size are ignored. If related items are not yet marked
        // loaded, discovery is first requested for the controller's current items.
        if (this.playlistItems.getValue() != null && index < ((List)this.playlistItems.getValue()).size()) {
            if (!(Boolean)this.itemsLoaded.getValue()) {
                this.feed.loadDiscovery(this.feed.relatedItems);
            }

            this.currentIndex = index;
            this.selectedIndex.setValue(index);
            this.playItem(index);
        }

    }

    @Override
    public final void onPlaylist(PlaylistEvent playlistEvent) {
        // A new playlist marks related items as not loaded, so the next item event takes its index
        // from the event.
        this.itemsLoaded.setValue(false);
        this.overlayText.setValue("");
        this.playlist.setValue(playlistEvent.playlist);
    }

    @Override
    public final void onDiscoveryItems(DiscoveryResult discoveryResult) {
        // Stores discovery results without setting itemsLoaded, unlike onRelatedItemsChanged.
        this.playlistItems.setValue(discoveryResult.items);
    }

    @Override
    public final void onFullscreen(FullscreenEvent fullscreenEvent) {
        this.fullscreen.setValue(fullscreenEvent.fullscreen);
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Once related items are loaded, the selection follows the overlay's own index; before
        // that, it follows the playlist position.
        if (Boolean.TRUE.equals(this.itemsLoaded.getValue())) {
            this.selectedIndex.setValue(this.currentIndex);
        } else {
            this.selectedIndex.setValue(playlistItemEvent.index);
        }

        // Any new item hides the overlay and ends a running countdown.
        this.setVisible(false);
        this.overlayTitle.setValue(this.defaultTitle);
        this.stopCountdown();
    }

    @Override
    public final void onRelatedItemsChanged(DiscoveryResult discoveryResult) {
        this.itemsLoaded.setValue(true);
        this.showRelated.setValue(true);
        List items = discoveryResult.items;
        if (items != null) {
            this.playlistItems.setValue(items);
            // Clamps currentIndex into the list. Example: 5 with three items becomes 2 and -1
            // becomes 0; an empty list ends at -1.
            if (this.currentIndex < 0) {
                this.currentIndex = 0;
            }

            if (this.currentIndex >= items.size()) {
                this.currentIndex = items.size() - 1;
            }

            Integer _currentIndex = this.currentIndex;
            this.selectedIndex.setValue(_currentIndex);
        }

        // relatedCount takes the configured timer here; onPlaylistComplete may later set it to 0.
        RelatedConfig relatedConfig = this.feed.relatedConfig;
        if (relatedConfig != null) {
            this.relatedCount = relatedConfig.getAutoplayTimer();
        }

    }

    @Override
    public final void onRelatedItemChanged(RelatedItemChange relatedItemChange) {
        String title = relatedItemChange.item.title;
        this.overlayText.setValue(title);
    }

    @Override
    public final void onPlaylistComplete() {
        RelatedConfig _relatedConfig = this.feed.relatedConfig;
        List<Object> value = (List)this.playlistItems.getValue();
        boolean hasItems = value != null && ((List)this.playlistItems.getValue()).size() > 0;
        // Nothing happens at playlist end without a related config and at least one related item.
        if (_relatedConfig != null && hasItems) {
            this.itemsLoaded.setValue(true);
            this.currentIndex = 0;
            this.selectedIndex.setValue(0);
            // A missing onComplete counts as "none". "autoplay" and "none" show related items and
            // take the play path below. "autoplay" and "show" enable auto-advance, and any other
            // value does neither.
            String nextUpBehavior = _relatedConfig.onComplete != null ? (String)((String)_relatedConfig.onComplete) : "none";
            boolean behaviorAutoPlay = nextUpBehavior.equals("autoplay") || nextUpBehavior.equals("none");
            this.showRelated.setValue(behaviorAutoPlay);
            this.autoAdvanceEnabled = nextUpBehavior.equals("autoplay") || nextUpBehavior.equals("show");
            if (behaviorAutoPlay) {
                int autoAdvance;
                boolean playImmediately;
                // Example: "autoplay" with timer 10 starts a 10-second countdown and shows the
                // overlay. "none" with timer 10 sets the countdown to 0, so the first tick below
                // plays item 0 at once.
                if (_relatedConfig.getAutoplayTimer().intValue() > 0) {
                    autoAdvance = !this.autoAdvanceEnabled ? 0 : _relatedConfig.getAutoplayTimer();
                    this.relatedCount = autoAdvance;
                    this.countdownSeconds = autoAdvance;
                    int relatedCount = this.relatedCount;
                    playImmediately = relatedCount <= 0;
                    this.countdownActive.setValue(playImmediately ^ true);
                    this.updateCountdownText();
                    // Removing any queued tick first keeps two tick chains from running at the
                    // same time.
                    this.mainHandler.removeCallbacks(this.countdownTick);
                    this.countdownTick.run();
                } else {
                    this.autoAdvanceEnabled = false;
                    this.sendAutoAdvanceEvent(_relatedConfig.getAutoplayTimer());
                    List autoAdvanceItems = (List)this.playlistItems.getValue();
                    if (autoAdvanceItems != null && autoAdvanceItems.size() > 0) {
                        this.playItem(0);
                    }

                }
            }

            // Only "autoplay" with a positive timer and "show" reach here with auto-advance on.
            if (this.autoAdvanceEnabled) {
                this.showOverlay("complete", "complete");
            }

        }
    }
}
