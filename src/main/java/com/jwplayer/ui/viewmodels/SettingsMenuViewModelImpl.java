/*
 * Decides whether the settings menu has anything to show and which group it opens on, from the
 * visibility of four settings groups. It also opens and closes the menu. setup resets the LiveData
 * fields, registers for playlist-item and fullscreen events, and posts a task to the handler that
 * attaches a visibility observer to each group and computes the group states. Opening the menu
 * outside fullscreen pauses playback if it is playing, and closing it resumes playback if the
 * player was playing when the menu opened. The menu closes on a new playlist item, on leaving
 * fullscreen, and whenever no group is available.
 */
package com.jwplayer.ui.viewmodels;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.jwplayer.player.PlayerControls;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.ui.viewmodels.SettingsMenuViewModel;
import com.jwplayer.ui.AutoHideController;
import com.jwplayer.ui.UiGroupProvider;
import com.jwplayer.ui.ViewUtils;
import com.longtailvideo.jwplayer.bridge.PlayerStateProvider;
import com.longtailvideo.jwplayer.javascript.dispatch.CcConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.core.events.types.FullscreenEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/** View model that controls the state of the settings menu layout */
public final class SettingsMenuViewModelImpl extends BaseViewModel2 implements VideoPlayerEvents.OnFullscreenListener, VideoPlayerEvents.OnPlaylistItemListener, SettingsMenuViewModel {

  /**
   * Not final because release nulls them.
   */
  public LayoutConfig playlistEvents;
  public CcConfig videoEvents;

  /**
   * updateGroupStates scans these four in a fixed order, and that order decides which group is
   * selected first.
   */
  public final QualityMenuPresenter audioGroup;
  public final CaptionsViewModel qualityGroup;
  public final AudioTracksViewModel captionsGroup;
  public final PlaybackRatesMenu playbackRateGroup;

  /**
   * Runs the deferred observer setup posted in setup.
   */
  public final Handler handler;
  public final PlayerControls playbackController;
  /**
   * Read when the menu opens or closes, and cleared by release.
   */
  public PlayerStateProvider playerStateProvider;
  /**
   * Shown or hidden as one set through ViewUtils whenever the menu's effective visibility changes.
   */
  public final ArrayList menuGroups;
  public final AutoHideController menuView;

  /**
   * Kept in fields so teardown can remove the same instances; observers added with observeForever
   * are not removed automatically.
   */
  public Observer audioGroupObserver;
  public Observer captionsGroupObserver;
  public Observer settingsGroupObserver;
  public Observer qualityGroupObserver;
  public DispatchObserver audioTrackObserver;
  public DispatchObserver qualityObserver;
  public DispatchObserver captionsObserver;
  public DispatchObserver playbackRateObserver;

  /** Stores the current enabled/disabled state of each settings group */
  public final MutableLiveData groupStates;

  /** Indicates whether there are available settings groups */
  public final MutableLiveData menuVisible;

  /** Fullscreen state of the player */
  public final MutableLiveData fullscreenState;

  /** Indicates whether the settings menu is open or closed */
  public final MutableLiveData settingsOpen;

  /** Contains the first selected menu group that will appear in settings */
  public final MutableLiveData selectedGroup;

  /** Title of the currently selected menu */
  public final MutableLiveData titleText;

  /** Player state when the menu was last shown */
  public PlayerState playerState;

  public final MutableLiveData pendingState;

  /**
   * The last effective menu visibility (visible and not fullscreen), used to skip a repeat
   * setGroupsVisible call.
   */
  public boolean wasMenuVisible = false;

  /**
   * Every LiveData starts without a value until setup runs, which is why setVisible treats a
   * missing value as false.
   */
  public SettingsMenuViewModelImpl(FullscreenConfig state, LayoutConfig playlistEvents, CcConfig videoEvents, QualityMenuPresenter audioGroup, CaptionsViewModel qualityGroup, AudioTracksViewModel captionsGroup, PlaybackRatesMenu playbackRateGroup, Handler handler, PlayerControlsImpl playbackController, PlayerStateProvider playerStateProvider, ArrayList menuGroups, AutoHideController menuView) {
    super(state);
    this.playlistEvents = playlistEvents;
    this.videoEvents = videoEvents;
    this.playbackController = playbackController;
    this.playerStateProvider = playerStateProvider;
    this.menuGroups = menuGroups;
    this.menuView = menuView;
    this.handler = handler;
    this.audioGroup = audioGroup;
    this.qualityGroup = qualityGroup;
    this.captionsGroup = captionsGroup;
    this.playbackRateGroup = playbackRateGroup;

    this.groupStates = new MutableLiveData<>();
    this.menuVisible = new MutableLiveData<>();
    this.fullscreenState = new MutableLiveData<>();
    this.settingsOpen = new MutableLiveData<>();
    this.selectedGroup = new MutableLiveData<>();
    this.titleText = new MutableLiveData<>();
    this.pendingState = new MutableLiveData<>();
  }

  @Override
  public void setup(PlayerConfig config) {
    super.setup(config);

    this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.videoEvents.addListener(FullscreenEventType.FULLSCREEN, this);

    // Each setup resets these values, so state from an earlier setup does not carry over.
    this.menuVisible.setValue(false);
    this.fullscreenState.setValue(false);
    this.settingsOpen.setValue(false);
    this.selectedGroup.setValue(null);
    this.titleText.setValue("");

    // Sets a baseline, so a close that comes before any open compares against the state at setup.
    this.playerState = this.playerStateProvider.getState();

    // Group states are collected once the handler runs the posted task, which also observes each
    // group's visibility so that a later change recomputes them
    this.handler.post(() -> {
      this.audioGroupObserver = visible -> updateGroupStates();
      this.captionsGroupObserver = visible -> updateGroupStates();
      this.settingsGroupObserver = visible -> updateGroupStates();
      this.qualityGroupObserver = visible -> updateGroupStates();
      this.audioGroup.visible.observeForever(this.audioGroupObserver);
      this.captionsGroup.hasMultipleTracks.observeForever(this.captionsGroupObserver);
      this.playbackRateGroup.ratesVisible.observeForever(this.settingsGroupObserver);
      this.qualityGroup.visible.observeForever(this.qualityGroupObserver);
      // Observers fire only for groups whose LiveData already holds a value, so this call makes
      // sure the states are computed even when none of them do.
      updateGroupStates();
    });
  }

  @Override
  public void teardown() {
    super.teardown();
    this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.videoEvents.removeListener(FullscreenEventType.FULLSCREEN, this);
    this.audioGroup.visible.removeObserver(this.audioGroupObserver);
    this.captionsGroup.hasMultipleTracks.removeObserver(this.captionsGroupObserver);
    this.playbackRateGroup.ratesVisible.removeObserver(this.settingsGroupObserver);
    this.qualityGroup.visible.removeObserver(this.qualityGroupObserver);
    this.qualityGroup.selectedItem.removeObserver(this.playbackRateObserver);
    this.audioGroup.selectedItem.removeObserver(this.audioTrackObserver);
    this.captionsGroup.selectedItem.removeObserver(this.qualityObserver);
    this.playbackRateGroup.selectedItem.removeObserver(this.captionsObserver);
  }

  @Override
  public void release() {
    super.release();
    this.playlistEvents = null;
    this.videoEvents = null;
    this.playerStateProvider = null;
  }

  @Override
  public void setVisible(Boolean visible) {
    // A missing current value counts as false. Setting the same value again does nothing, so pause
    // and play are not triggered twice.
    Boolean currentlyVisible = (Boolean) this.visibility.getValue();
    if ((currentlyVisible != null ? currentlyVisible : false) != visible) {
      super.setVisible(visible);

      // Menu groups are only shown while not in fullscreen
      LiveData fullscreenLiveData = this.fullscreenState;
      Boolean fullscreenData = (Boolean) fullscreenLiveData.getValue();
      boolean fullscreenState = fullscreenData != null ? (boolean) fullscreenData : false;
      // Example: opening while in fullscreen gives menuVisibility false, so the menu groups stay
      // hidden.
      boolean menuVisibility = visible && !fullscreenState;
      if (menuVisibility != this.wasMenuVisible) {
        ViewUtils.setGroupsVisible(this.menuGroups, menuVisibility);
      }

      Boolean fullscreenData2 = (Boolean) fullscreenLiveData.getValue();
      fullscreenState = fullscreenData2 != null ? (boolean) fullscreenData2 : false;
      if (visible) {
        // Recorded only on open, before any pause below, so the close that follows can tell
        // whether playback should resume.
        this.playerState = this.playerStateProvider.getState();
      }

      PlayerControls playerControls = this.playbackController;

      /* Pause playback while the menu is shown outside fullscreen, and resume it on close
       * if it was playing when the menu was shown.
       */
      if (visible && this.playerStateProvider.getState() == PlayerState.PLAYING && !fullscreenState) {
        playerControls.pause();
      }
      if (!visible && this.playerState == PlayerState.PLAYING && !fullscreenState) {
        playerControls.play();
      }
      this.menuView.setHovered(visible);
      // Updated on every real visibility change, whether or not the groups were toggled.
      this.wasMenuVisible = menuVisibility;
    }
  }

  /** Observes changes in the UI state of each available group */
  public void updateGroupStates() {
    // Becomes the first group, in scan order, whose visibility value is true.
    UiGroup candidateGroup = null;
    HashMap groupsMap = new HashMap<>();
    for (UiGroupProvider groupProvider : Arrays.asList(this.audioGroup, this.captionsGroup, this.qualityGroup, this.playbackRateGroup)) {
      LiveData visibilityData = groupProvider.getVisibilityData();
      Boolean value = (Boolean) visibilityData.getValue();

      // Groups whose visibility has no value yet are left out of the map and cannot be selected.
      if (value != null) {
        groupsMap.put(groupProvider.getGroup(), value);
        if (value && candidateGroup == null) {
          candidateGroup = groupProvider.getGroup();
        }
      }
    }
    // Example: audio false, captions unset, quality true and rates true give a map of three
    // entries, select the quality group's UiGroup and make the menu available.
    if (candidateGroup != null) {
      this.selectedGroup.setValue(candidateGroup);
      this.menuVisible.setValue(true);
    } else {
      this.menuVisible.setValue(false);
    }
    this.groupStates.setValue(groupsMap);
    // An open menu is closed once no group is available.
    if (candidateGroup == null) {
      this.setVisible(false);
    }
  }

  @Override
  public void onFullscreen(FullscreenEvent fullscreenEvent) {
    // Closes before fullscreenState is updated, so setVisible still sees fullscreen as true and
    // does not resume playback. Entering fullscreen leaves the menu as it is.
    if (!fullscreenEvent.fullscreen) {
      this.setVisible(false);
    }
    this.fullscreenState.setValue(fullscreenEvent.fullscreen);
  }

  @Override
  public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    // A new playlist item closes the menu.
    this.setVisible(false);
  }

}
