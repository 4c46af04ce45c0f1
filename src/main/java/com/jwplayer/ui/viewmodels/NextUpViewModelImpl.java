package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AdBreakEndEvent;
import com.jwplayer.pub.api.events.AdBreakStartEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.ui.viewmodels.NextUpViewModel;
import com.jwplayer.ui.HiddenChangeListener;
import com.longtailvideo.jwplayer.javascript.dispatch.AdEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.TraceConfig;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.core.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.core.events.types.SeekEventType;
import com.longtailvideo.jwplayer.core.events.types.ViewableEventType;
import com.longtailvideo.jwplayer.player.control.PlaylistItemController;
import com.longtailvideo.jwplayer.related.RelatedController;
import com.longtailvideo.jwplayer.related.events.AdViewUpdateLambda;
import com.longtailvideo.jwplayer.related.events.BackPressHandler;
import com.longtailvideo.jwplayer.related.RelatedListener;

import java.util.List;

/** View model that controls the state of the nextUp component */
public final class NextUpViewModelImpl extends BaseViewModel2 implements AdvertisingEvents.OnAdBreakEndListener,
  AdvertisingEvents.OnAdBreakStartListener, VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, VideoPlayerEvents.OnSeekListener, VideoPlayerEvents.OnTimeListener, VideoPlayerEvents.OnViewableListener, NextUpViewModel, HiddenChangeListener, RelatedListener {
  /** Offset, in seconds, at which next up is shown. A number that is not positive counts from the end of video */
  public int offsetSeconds;
  /** Percentage into the video to show. Takes precedence over offsetSeconds */
  public int offsetPercent;
  /** Remaining time from current position, in seconds. Updated when time is updated. */
  public int remainingTime;
  /** Thumbnail data for next up item */
  public MutableLiveData imageData;
  /** Title data for next up item */
  public MutableLiveData titleData;
  /** Indicates whether view is active **/
  public boolean isViewable;
  /** Total video duration, in seconds */
  public double duration;
  /** Current playback position, in seconds */
  public double position;
  /** Reference to data for next up countdown. Updated when time is updated. */
  public MutableLiveData countdownData;

  public LayoutConfig playlistEvents;
  public AdsConfig seekEvents;
  public TraceConfig viewableEvents;
  public PlaylistItemController playerController;
  public RelatedController playlistController;
  public PlayerControlsImpl playerHandler;
  public ErrorEventBus errorEvents;
  public AdEventDispatcher adEvents;

  /** Indicates whether related items are used instead of the playlist */
  public boolean useFullPlaylist;
  /** Indicates whether next up should be disabled */
  public boolean isDisabled;
  /** Indicates whether player is hidden; e.g. configured for background play */
  public boolean isPlayerHidden;
  /** Indicates whether an ad break is currently active */
  public boolean isAdBreakActive;
  /** Items of the current playlist */
  public List playlist;
  /** List of obtained related items */
  public List playlistItems;
  /** Index of the next up item */
  public int currentIndex;
  /** Reference to the next up item */
  public PlaylistItem currentItem;

  /**
   * Event buses, controllers and LiveData fields are assigned outside this constructor and must be
   * set before setup().
   */
  public NextUpViewModelImpl(FullscreenConfig state) {
    super(state);
  }

  @Override
  public void setup(PlayerConfig config) {
    super.setup(config);

    this.useFullPlaylist = false;
    // Related-item callbacks arrive from this point on; teardown() removes the listener again.
    this.playlistController.listeners.add(this);
    // Defaults are an offset of -10, ten seconds before the end, and a percent of 0, meaning the
    // percent is not used.
    this.offsetSeconds = config.nextUpOffset != null ? config.nextUpOffset.intValue() : -10;
    this.offsetPercent = config.nextUpOffsetPercentage != null ? config.nextUpOffsetPercentage.intValue() : 0;

    this.playlistEvents.addListener(PlaylistEventType.PLAYLIST, this);
    this.playlistEvents.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.errorEvents.addListener(ErrorEventType.ERROR, this);
    this.seekEvents.addListener(SeekEventType.SEEK, this);
    this.viewableEvents.addListener(ViewableEventType.VIEWABLE, this);
    this.adEvents.addListener(AdEventType.AD_BREAK_START, this);
    this.adEvents.addListener(AdEventType.AD_BREAK_END, this);
  }

  @Override
  public void teardown() {
    super.teardown();
    this.playlistController.listeners.remove(this);
    this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST, this);
    this.playlistEvents.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
    this.seekEvents.removeListener(SeekEventType.SEEK, this);
    this.seekEvents.removeListener(SeekEventType.TIME, this);
    this.viewableEvents.removeListener(ViewableEventType.VIEWABLE, this);
    this.errorEvents.removeListener(ErrorEventType.ERROR, this);
    this.adEvents.removeListener(AdEventType.AD_BREAK_START, this);
    this.adEvents.removeListener(AdEventType.AD_BREAK_END, this);
  }

  @Override
  public void release() {
    super.release();
    this.playlistEvents = null;
    this.seekEvents = null;
    this.viewableEvents = null;
    this.playerController = null;
    this.playlistController = null;
    this.playerHandler = null;
    this.errorEvents = null;
    this.adEvents = null;
  }

  /**
   * Retrieves the next up item
   * @return Sub-list of a single queue item
   */
  public List getNextItems() {
    // Returns the single item at currentIndex, from the related items when they are in use and
    // from the playlist otherwise. subList throws if currentIndex is at or past the end of that
    // list.
    List queue = this.useFullPlaylist ? this.playlistItems : this.playlist;
    return queue.subList(this.currentIndex, (this.currentIndex + 1));
  }

  /**
   * Updates the next up queue item and updates visibility based on new time event
   * @param time Current position, in seconds
   */
  public void updateNextUp(double time) {
    // Nothing is shown without a next item or while disabled.
    if (this.currentItem == null || this.isDisabled) {
      return;
    }

    double duration = this.duration;
    // Don't attempt to show upcoming item if there is no duration
    int offsetSeconds;
    boolean showNextUp;
    // A duration that is not positive skips the offset check.
    if (duration > 0.0) {
      offsetSeconds = this.offsetPercent;
      if (offsetSeconds != 0) {
        // A non-zero percent overwrites offsetSeconds on every call. Example: duration 200.7 s at
        // 25 % gives (200 * 25) / 100 = 50 s.
        this.offsetSeconds = ((int)duration * offsetSeconds) / 100;
      }
      offsetSeconds = this.offsetSeconds;
      if (offsetSeconds > 0) {
        // A positive offset counts from the start; for example, 30 shows next up from 30 s on.
        showNextUp = time >= offsetSeconds;
      } else { // "next up" after -10 = duration + -10
        showNextUp = time >= (duration + offsetSeconds);
      }
    } else {
      showNextUp = false;
    }

    // Truncated toward zero. Example: duration 100.0 at time 99.4 gives 0.
    this.remainingTime = (int)(duration - time);
    // Unboxes visibility, which must be non-null here. If the ad break or zero remaining time
    // keeps the view hidden, the next call retries.
    if (!this.isPlayerHidden && showNextUp != ((boolean)this.visibility.getValue())) {
      this.setVisible(showNextUp && this.remainingTime != 0 && !this.isAdBreakActive);
      if (showNextUp && this.useFullPlaylist) {
        // Reported whenever showNextUp is true and differed from the visible state, even if the
        // view stayed hidden.
        this.playlistController.sendFeedShown("time", "nextup", this.currentIndex, this.getNextItems(), this.isViewable, this.remainingTime);
      }
    }
  }

  @Override
  public void onPlaylist(PlaylistEvent event) {
    // A new playlist switches next up back from related items to the playlist.
    this.useFullPlaylist = false;
    this.playlist = event.playlist;
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    this.isPlayerHidden = hidden;
    if (hidden) {
      this.setVisible(false);
    } else { // Use last known position before returning to view
      this.updateNextUp(this.position);
    }
  }

  @Override
  public void onSeek(SeekEvent seekEvent) {
    this.setVisible(false);
  }

  @Override
  public void onError(ErrorEvent errorEvent) {
    // Unboxes visibility, which must be non-null when an error arrives.
    if ((boolean)this.visibility.getValue()) {
      this.setVisible(false);
    }
  }

  @Override
  public void onTime(TimeEvent timeEvent) {
    this.duration = timeEvent.duration;
    this.position = timeEvent.position;
    this.updateNextUp(this.position);
    // Truncated like remainingTime, so 10.9 s left shows 10.
    int value = (int)(this.duration - this.position);
    this.countdownData.setValue(value);

    // Ensure visibility is turned off at the end of playback
    if (value == 0) {
      this.setVisible(false);
    }
  }

  @Override
  public void onViewable(ViewableEvent viewableEvent) {
    this.isViewable = viewableEvent.viewable;
  }

  @Override
  public void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
    int index = playlistItemEvent.index;

    // Removing before adding leaves onTime registered once per loaded item. TIME listening starts
    // with the first playlist item, not in setup().
    this.seekEvents.removeListener(SeekEventType.TIME, this);
    this.seekEvents.addListener(SeekEventType.TIME, this);
    this.setVisible(false);

    // Next up is the item after the one that just started. Example: index 2 gives currentIndex 3.
    this.currentIndex = index + 1;

    // Fall back to the related items when the playlist has no next item
    this.currentItem = this.currentIndex == this.playlist.size() ? null : (PlaylistItem) this.playlist.get(this.currentIndex);
    // A missing next item falls back to the first related item, if related items have arrived,
    // and the index restarts at 0.
    if (this.currentItem == null && this.playlistItems != null && this.playlistItems.size() > 0) {
      this.currentIndex = 0;
      this.currentItem = (PlaylistItem) this.playlistItems.get(this.currentIndex);
    }

    this.imageData.setValue(this.currentItem == null ? null : this.currentItem.image);
    this.titleData.setValue(this.currentItem != null ? this.currentItem.title : null);
  }

  @Override
  public void onRelatedItemsChanged(AdViewUpdateLambda adViewUpdateLambda) {
    // Use the related items for next up
    this.useFullPlaylist = true;
    // Related items become the next-up source and the index restarts at 0. An empty list keeps the
    // previous index and item.
    this.playlistItems = adViewUpdateLambda.items;
    if (this.playlistItems.size() > 0) {
      this.currentIndex = 0;
      this.currentItem = (PlaylistItem) this.playlistItems.get(currentIndex);
    }
  }

  @Override
  public void onRelatedItemChanged(BackPressHandler backPressHandler) {
    PlaylistItem item = backPressHandler.item;
    // Only the thumbnail and title change; currentItem and currentIndex stay as they are.
    this.imageData.setValue(item == null ? null : item.image);
    this.titleData.setValue(item != null ? item.title : null);
  }

  @Override
  public void onAdBreakStart(AdBreakStartEvent adBreakStartEvent) {
    // The flag keeps updateNextUp from showing next up until the break ends.
    this.isAdBreakActive = true;
    this.setVisible(false);
  }

  @Override
  public void onAdBreakEnd(AdBreakEndEvent adBreakEndEvent) {
    this.isAdBreakActive = false;
    // Re-evaluates at the last known position, so next up can appear right after the break without
    // waiting for a time event.
    this.updateNextUp(this.position);
  }
}
