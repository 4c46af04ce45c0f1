/*
 * Keeps the audio-track menu in step with the player. A track list event fills items and picks the
 * current track, a track-changed event moves the selection, and a new playlist item clears both.
 * hasMultipleTracks is also returned as the menu's visibility data, so the menu can show only when
 * more than one track is known. The dispatcher fields must be assigned before setup registers the
 * three listeners; teardown removes them and release drops the references.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.player.PlayerBindings;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.jwplayer.pub.ui.viewmodels.AudiotracksMenuViewModel;
import com.jwplayer.ui.VisibilityEventListener;
import com.longtailvideo.jwplayer.javascript.dispatch.AudioEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.bridge.events.types.AudioEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;

import java.util.List;

public final class AudioTracksViewModel extends ListPresenter<AudioTrack> implements VideoPlayerEvents.OnAudioTrackChangedListener, VideoPlayerEvents.OnAudioTracksListener, VideoPlayerEvents.OnPlaylistItemListener, AudiotracksMenuViewModel {
   public AudioEventDispatcher eventDispatcher;
   /**
    * True only when the list holds two or more tracks; doubles as the visibility flag returned by
    * getVisibilityData.
    */
   public MutableLiveData hasMultipleTracks;
   public LayoutConfig playlistDispatcher;
   public PlayerBindings player;

   public AudioTracksViewModel(FullscreenConfig playerEvents, UiGroup group, VisibilityEventListener visibilityListener) {
      super(playerEvents, group, visibilityListener);
   }

   @Override
   public final MutableLiveData getVisibilityData() {
      return this.hasMultipleTracks;
   }

   @Override
   public final void onAudioTrackChanged(AudioTrackChangedEvent event) {
      // The index is checked against the current list before use; with no list yet, or an index
      // outside it, the selection becomes null.
      int index = event.currentTrack;
      LiveData itemsData = this.items;
      List tracks = (List)itemsData.getValue();
      AudioTrack track = null;
      if (tracks != null && index < tracks.size() && index >= 0) {
         track = (AudioTrack)((List)this.items.getValue()).get(index);
      }

      MutableLiveData multipleTracks = this.hasMultipleTracks;
      boolean hasMultiple;
      // Multiple tracks are reported only when the new index was valid. For example, index 2 with
      // a list of two tracks gives track null and false, even though two tracks exist.
      if (track != null && this.items.getValue() != null && ((List)this.items.getValue()).size() > 1) {
         hasMultiple = true;
      } else {
         hasMultiple = false;
      }

      multipleTracks.setValue(hasMultiple);
      this.selectedItem.setValue(track);
   }

   @Override
   public final void onAudioTracks(AudioTracksEvent event) {
      List tracks = event.audioTracks;
      this.items.setValue(tracks);
      tracks = event.audioTracks;
      // An empty list selects null; otherwise the track at the event's current index is selected.
      if (!tracks.isEmpty()) {
         this.selectedItem.setValue((AudioTrack)tracks.get(event.currentTrack));
      } else {
         this.selectedItem.setValue(null);
      }

      MutableLiveData multipleTracks = this.hasMultipleTracks;
      boolean hasMultiple;
      // Counts the list just published, e.g. three tracks give 3 > 1 and the menu may show, a
      // single track gives false.
      if (this.items.getValue() != null && ((List)this.items.getValue()).size() > 1) {
         hasMultiple = true;
      } else {
         hasMultiple = false;
      }

      multipleTracks.setValue(hasMultiple);
   }

   @Override
   public final void onPlaylistItem(PlaylistItemEvent event) {
      // The new item's tracks are unknown until the next AUDIO_TRACKS event, so the list,
      // selection and visibility flag are all reset.
      this.items.setValue(null);
      this.selectedItem.setValue(null);
      this.hasMultipleTracks.setValue(false);
   }

   @Override
   public final void release() {
      // The references are nulled only after super.release(), so any teardown it triggers can
      // still remove the listeners.
      super.release();
      this.playlistDispatcher = null;
      this.eventDispatcher = null;
      this.player = null;
   }

   @Override
   public final void setup(PlayerConfig config) {
      super.setup(config);
      this.eventDispatcher.addListener(AudioEventType.AUDIO_TRACKS, this);
      this.eventDispatcher.addListener(AudioEventType.AUDIO_TRACK_CHANGED, this);
      this.playlistDispatcher.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
      // Starts false so the menu stays hidden until a list with at least two tracks arrives.
      this.hasMultipleTracks.setValue(false);
   }

   @Override
   public final void teardown() {
      super.teardown();
      this.eventDispatcher.removeListener(AudioEventType.AUDIO_TRACK_CHANGED, this);
      this.eventDispatcher.removeListener(AudioEventType.AUDIO_TRACKS, this);
      this.playlistDispatcher.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
   }
}
