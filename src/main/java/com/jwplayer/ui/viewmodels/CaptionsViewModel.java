/*
 * Drives the captions menu from player events. A captions list event is filtered to tracks of the
 * captions kind and published as items, and it also sets visibility and the selected caption. A
 * captions-changed event moves the selection, and a new playlist item clears everything.
 * Visibility uses the inherited visible flag, which is true only with more than one filtered
 * track. The dispatcher fields must be assigned before setup registers listeners; teardown
 * unregisters and clears the list and selection, and release drops the references.
 */
package com.jwplayer.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jwplayer.player.SubtitleController;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.captions.Caption;
import com.jwplayer.pub.api.media.captions.CaptionType;
import com.jwplayer.pub.ui.viewmodels.CaptionsMenuViewModel;
import com.jwplayer.ui.VisibilityEventListener;
import com.longtailvideo.jwplayer.javascript.dispatch.CaptionsEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.FullscreenConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.bridge.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptionsViewModel extends ListPresenter<Caption> implements VideoPlayerEvents.OnCaptionsChangedListener, VideoPlayerEvents.OnCaptionsListListener, VideoPlayerEvents.OnPlaylistItemListener, CaptionsMenuViewModel {
   public CaptionsEventDispatcher captionsDispatcher;
   public SubtitleController captionsSource;
   public LayoutConfig playlistDispatcher;

   public CaptionsViewModel(FullscreenConfig playerEvents, UiGroup group, VisibilityEventListener visibilityListener) {
      super(playerEvents, group, visibilityListener);
   }

   @Override
   public final MutableLiveData getVisibilityData() {
      return this.visible;
   }

   @Override
   public final void onCaptionsChanged(CaptionsChangedEvent event) {
      int index = event.currentTrack;
      LiveData itemsData = this.items;
      List captions = (List)itemsData.getValue();
      // An index outside the list, or no list yet, leaves the previous selection in place instead
      // of clearing it.
      if (captions != null && index >= 0 && index < captions.size()) {
         Caption caption = (Caption)((List)this.items.getValue()).get(index);
         this.selectedItem.setValue(caption);
      }
   }

   @Override
   public final void onCaptionsList(CaptionsListEvent event) {
      ArrayList filtered = new ArrayList();
      Iterator iterator = ((List)event.captions).iterator();

      // Only tracks of the captions kind are offered in the menu.
      while(iterator.hasNext()) {
         Caption caption = (Caption)iterator.next();
         if (caption.getKind() == CaptionType.CAPTIONS) {
            filtered.add(caption);
         }
      }

      // The filtered list is what the menu shows, and the event's current index is applied to it,
      // not to the full event list.
      this.items.setValue(filtered);
      Boolean hasMultiple;
      // With two filtered tracks, 2 > 1 shows the menu; with one or none it stays hidden.
      if (filtered.size() > 1) {
         hasMultiple = true;
      } else {
         hasMultiple = false;
      }

      this.visible.setValue(hasMultiple);
      int index = event.currentTrack;
      // The index must fall inside the filtered list. For example, current index 1 with one
      // filtered track selects null.
      if (filtered.size() > 0 && index >= 0 && index < filtered.size()) {
         this.selectedItem.setValue((Caption)filtered.get(index));
      } else {
         this.selectedItem.setValue(null);
      }
   }

   @Override
   public final void onPlaylistItem(PlaylistItemEvent event) {
      // The captions for the next item are unknown until a new list event, so the list, selection
      // and visibility are reset.
      this.items.setValue(null);
      this.selectedItem.setValue(null);
      this.visible.setValue(false);
   }

   @Override
   public final void release() {
      super.release();
      this.playlistDispatcher = null;
      this.captionsDispatcher = null;
      this.captionsSource = null;
   }

   @Override
   public final void setup(PlayerConfig config) {
      super.setup(config);
      this.captionsDispatcher.addListener(CaptionsEventType.CAPTIONS_CHANGED, this);
      this.captionsDispatcher.addListener(CaptionsEventType.CAPTIONS_LIST, this);
      this.playlistDispatcher.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
      // Starts hidden until a list with at least two caption tracks arrives.
      this.visible.setValue(false);
   }

   @Override
   public final void teardown() {
      super.teardown();
      this.playlistDispatcher.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
      this.captionsDispatcher.removeListener(CaptionsEventType.CAPTIONS_CHANGED, this);
      this.captionsDispatcher.removeListener(CaptionsEventType.CAPTIONS_LIST, this);
      // Beyond the base teardown, the list and selection are cleared, so a later setup does not
      // show stale captions.
      this.items.setValue(null);
      this.selectedItem.setValue(null);
   }
}
