/*
 * Presents the playback speed submenu: it builds the list of selectable rates as strings, tracks
 * the selected rate and decides whether the menu icon shows. setup subscribes to rate change,
 * playlist item and time events and fills the list, and each new playlist item rebuilds it from
 * the player's current config. ratesEnabled is computed only in updatePlaybackRates and gates
 * every later icon update. As a result, the rate change and time handlers can never show the icon
 * while rates are disabled.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.player.PlayerControls;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.PlaybackRatesMenuViewModel;
import com.jwplayer.ui.VisibilityEventListener;

import com.longtailvideo.jwplayer.bridge.PlayerController;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;

import java.util.ArrayList;
import java.util.Arrays;

public final class PlaybackRatesMenu extends ListPresenter<String>
        implements VideoPlayerEvents.OnPlaybackRateChangedListener,
        VideoPlayerEvents.OnPlaylistItemListener,
        VideoPlayerEvents.OnTimeListener,
        PlaybackRatesMenuViewModel {

    /**
     * Duration from the last time event acted on; reset to 0.0 for each playlist item, so the next
     * differing duration re-evaluates the icon.
     */
    public double lastDuration = 0.0;
    public boolean ratesEnabled = false;
    public final MutableLiveData menuIconVisible = new MutableLiveData();
    public PlayerController player;
    public final PlayerControls playerControls;
    public ErrorEventBus rateEvents;
    public LayoutConfig playlistEvents;
    public AdsConfig timeEvents;

    public PlaybackRatesMenu(
            PlayerController playerController,
            PlayerControlsImpl playerControls,
            ErrorEventBus rateEvents,
            LayoutConfig layoutConfig,
            AdsConfig adsConfig,
            FullscreenConfig fullscreenConfig,
            VisibilityEventListener visibilityEventListener
    ) {
        super(fullscreenConfig, UiGroup.SETTINGS_PLAYBACK_SUBMENU, visibilityEventListener);
        this.player = playerController;
        this.playerControls = playerControls;
        this.rateEvents = rateEvents;
        this.timeEvents = adsConfig;
        this.playlistEvents = layoutConfig;
    }

    @Override
    public final void setup(PlayerConfig playerConfig) {
        super.setup(playerConfig);
        // The icon starts hidden; updatePlaybackRates at the end of setup then sets it from the
        // config.
        this.menuIconVisible.setValue(false);
        this.rateEvents.addListener(ErrorEventType.PLAYBACK_RATE_CHANGED, this);
        this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.timeEvents.addListener(SeekEventType.TIME, this);
        this.updatePlaybackRates(playerConfig);
    }

    @Override
    public final void teardown() {
        super.teardown();
        this.rateEvents.removeListener(ErrorEventType.PLAYBACK_RATE_CHANGED, this);
        this.timeEvents.removeListener(SeekEventType.TIME, this);
        this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    }

    @Override
    public final void release() {
        super.release();
        this.playlistEvents = null;
        this.timeEvents = null;
        this.rateEvents = null;
        this.player = null;
    }

    @Override
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // Hides the icon and forgets the last duration before rebuilding, so the new item's first
        // time event is compared against 0.0.
        this.menuIconVisible.setValue(false);
        this.lastDuration = 0.0;
        this.updatePlaybackRates(player.stateHolder.config);
    }

    @Override
    public final void onPlaybackRateChanged(PlaybackRateChangedEvent playbackRateChangedEvent) {
        // The selection uses the same String.valueOf form as the list entries, so a rate of 1.5
        // selects "1.5".
        String valueOf = String.valueOf(playbackRateChangedEvent.playbackRate);
        this.selectedItem.setValue(valueOf);
        menuIconVisible.setValue(this.ratesEnabled);
    }

    @Override
    public final void onTime(TimeEvent timeEvent) {
        double d = timeEvent.duration;
        // Only a change in duration reaches the icon update; repeated time events with the same
        // duration do nothing.
        if (d == this.lastDuration)
            return;
        this.lastDuration = d;
        // a duration of -1 hides the menu icon
        this.menuIconVisible.setValue(d != -1.0 && this.ratesEnabled);
    }

    @Override
    public final MutableLiveData isMenuIconVisible() {
        return this.menuIconVisible;
    }

    public final void updatePlaybackRates(PlayerConfig playerConfig) {
        ArrayList<String> arrayList = new ArrayList();
        double[] playbackRates = playerConfig.playbackRates;
        double[] fallbackRates = PlayerConfig.DEFAULT_PLAYBACK_RATES;
        // Arrays.sort works in place on whichever array is chosen: the config's own array or the
        // shared default.
        if (playbackRates == null) {
            playbackRates = fallbackRates;
        }
        Arrays.sort(playbackRates);
        // Re-reading the config array means the list is built from the array just sorted, so
        // entries are ascending. Example: rates {1.5, 0.5, 1.0} become "0.5", "1.0", "1.5".
        playbackRates = playerConfig.playbackRates;
        if (playbackRates != null) {
            fallbackRates = playbackRates;
        }
        for(double d : fallbackRates) {
            arrayList.add(String.valueOf(d));
        }
        this.items.setValue(arrayList);
        // The current rate is selected even if it is not among the listed rates.
        String valueOf = String.valueOf(player.stateHolder.playbackRate);
        this.selectedItem.setValue(valueOf);
        // A single rate leaves nothing to choose, so the icon needs at least two entries and the
        // UI flag; the result also gates later icon updates.
        boolean b = arrayList.size() > 1 && playerConfig.uiConfig.showPlaybackRates;
        this.ratesEnabled = b;
        this.menuIconVisible.setValue(b);
    }
}
