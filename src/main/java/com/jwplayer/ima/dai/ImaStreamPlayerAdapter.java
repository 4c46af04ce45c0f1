/*
 * Acts as the video player that IMA drives during DAI playback, translating between IMA's stream
 * player interface and the JW player. IMA calls loadUrl with a stream URL, which is sorted into a
 * format code and passed once to the listener that StreamRequestTask installs. ID3 TXXX frames and
 * emsg messages from the media3 player are relayed to IMA's callbacks, and pause, resume and seek
 * go to the player controls. Progress is reported only after markPlaying and until the next
 * playlist item, and only once onPlayerAttached has supplied the engine. The constructor registers
 * with the listener registry and subscribes to PLAYLIST_ITEM and PLAY events.
 */
package com.jwplayer.ima.dai;

import android.net.Uri;

import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;

import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.google.ads.interactivemedia.v3.api.player.VideoStreamPlayer;
import com.jwplayer.player.PlayerControlsImpl;
import com.jwplayer.player.events.ListenerNotifier;
import com.jwplayer.player.events.PlayerEvents;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.bridge.events.handlers.EventHandlerRegistry;
import com.longtailvideo.jwplayer.bridge.events.types.PlaybackEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.provider.MediaProvider;
import com.longtailvideo.jwplayer.listeners.PlayerInstanceListener;
import com.longtailvideo.jwplayer.media.types.MediaTypes;
import com.longtailvideo.jwplayer.player.PlaybackEngine;
import com.longtailvideo.jwplayer.player.PlayerCore;
import com.longtailvideo.jwplayer.player.PlayerInstance;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Pretends to be an object required by IMA to play media streams
 */
public final class ImaStreamPlayerAdapter implements Player.Listener, VideoStreamPlayer, PlayerEvents.PlayerListener, VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPlaylistItemListener, PlayerInstanceListener {

   /**
    * Controls playback of the player.
    */
   public final PlayerControlsImpl bus;
   /**
    * A single Period instance that each getPeriod call in getContentProgress fills in.
    */
   public final Timeline.Period period = new Timeline.Period();
   public final ListenerNotifier registry;
   /**
    * Callbacks IMA registered through addCallback, in order of registration; add does no duplicate
    * check, so one callback added twice is called twice.
    */
   public final ArrayList callbacks;
   /**
    * Format code of the last loaded stream: 0 ism, 1 dash, 2 hls, 3 other. It stays 3 until
    * loadUrl sorts a URL.
    */
   public int streamFormat = 3;
   /**
    * Set by StreamRequestTask for each request and cleared by the first loadUrl, so each request
    * reports at most one stream.
    */
   public ImaAdController.StreamReadyListener finishedDaiListener;
   /**
    * True between markPlaying and the next playlist item change; getContentProgress reports a
    * position only while it is set.
    */
   public boolean contentPlaying = false;
   public PlaybackEngine player;
   public PlayerInstance playerApi;

   public ImaStreamPlayerAdapter(ArrayList callbacks, com.google.gson.internal.c gson,
                          ListenerNotifier registry, EventHandlerRegistry playlistEvents,
                          EventHandlerRegistry playerEvents, PlayerControlsImpl bus) {
      this.callbacks = callbacks;
      this.registry = registry;
      this.bus = bus;
      registry.addListener(this);
      playlistEvents.subscribe(PlaylistEventType.PLAYLIST_ITEM, this);
      playerEvents.subscribe(PlaybackEventType.PLAY, this);
   }

   @Override
   public void markPlaying() {
      contentPlaying = true;
   }

   @Override
   public void attachPlayerInstance(MediaProvider mediaProvider) {
      playerApi = mediaProvider.getPlayerInstance();
      // Registering with the player instance is what brings the playback engine through
      // onPlayerAttached.
      playerApi.addPlayerListener(this);
   }

   @Override
   public void addCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
      callbacks.add(videoStreamPlayerCallback);
   }

   @Override
   public void onPlayerAttached(PlayerCore player) {
      // Listening on the ExoPlayer is what delivers timed metadata to onMetadata.
      player.exoPlayer.addListener(this);
      this.player = player;
   }

   @Override
   public void onPlaylistItemChanged(PlaylistItemEvent playlistItemEvent) {
      // A new item reports not-ready progress until markPlaying is called again.
      contentPlaying = false;
   }

   @Override
   public VideoProgressUpdate getContentProgress() {
      if (player != null && contentPlaying) {
         long position = player.getCurrentPosition();
         // For HLS the position is shifted by the current period's offset in the window. For
         // example, with the period at -5000 ms in the window and the player at 12000 ms, IMA
         // receives 17000 ms.
         if (streamFormat == 2) {
            position = player.getCurrentPosition();
            Timeline timeline = player.getTimeline();
            // With an empty timeline the raw player position is reported unchanged.
            if (!timeline.isEmpty()) {
               position -= timeline.getPeriod(player.getCurrentPeriodIndex(), period).getPositionInWindowMs();
            }
         }
         return new VideoProgressUpdate(position, player.getDuration());
      } else {
         // Returned while no engine is attached or content has not been marked playing.
         return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
      }
   }

   @Override
   public int getVolume() {
      // Always reports full volume, whatever the player's own volume is.
      return 100;
   }

   @Override
   public void loadUrl(String s, List list) {
      // Only the first loadUrl after a stream request is handled; calls made while no listener is
      // set are ignored.
      if (finishedDaiListener != null) {
         String mediaType = MediaTypes.getMimeType(Uri.parse(s));
         // Lower-casing with Locale.US makes matching independent of the device locale; a type of
         // application/x-mpegURL, for example, becomes application/x-mpegurl and selects 2.
         String mediaTypeLower = mediaType.toLowerCase(Locale.US);
         switch(mediaTypeLower) {
            case "mpd":
            case "dash":
            case "application/dash+xml":
               streamFormat = 1;
               break;
            case "ism":
               streamFormat = 0;
               break;
            case "hls":
            case "application/x-mpegurl":
               streamFormat = 2;
               break;
            default:
               streamFormat = 3;
               break;
         }
         // Success is reported as true whenever a URL arrives here.
         finishedDaiListener.onStreamReady(new StreamInfo(s, true, streamFormat));
         finishedDaiListener = null;
      }
   }

   /**
    * IMA's ad break and ad period notifications need no action from this adapter.
    */
   @Override
   public void onAdBreakEnded() {
   }

   @Override
   public void onAdBreakStarted() {
   }

   @Override
   public void onAdPeriodEnded() {
   }

   @Override
   public void onAdPeriodStarted() {
   }

   @Override
   public void onMetadata(Metadata metadata) {
      // Each entry is checked in turn; only ID3 TXXX text frames and emsg event messages reach the
      // callbacks, and all other entries are skipped.
      for(int i = 0; i < metadata.length(); ++i) {
         Metadata.Entry entry = metadata.get(i);
         String message;
         if (entry instanceof TextInformationFrame) {
            TextInformationFrame textFrame = (TextInformationFrame)entry;
            if ("TXXX".equals(textFrame.id)) {
               message = textFrame.value;
               Iterator callbackIterator = callbacks.iterator();
               while(callbackIterator.hasNext()) {
                  VideoStreamPlayer.VideoStreamPlayerCallback callback = (VideoStreamPlayer.VideoStreamPlayerCallback)callbackIterator.next();
                  callback.onUserTextReceived(message);
               }
            }
         } else if (entry instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage)entry;
            // The message bytes are decoded with the platform default charset.
            message = new String(eventMessage.messageData);
            Iterator callbackIterator = callbacks.iterator();
            while(callbackIterator.hasNext()) {
               VideoStreamPlayer.VideoStreamPlayerCallback callback = (VideoStreamPlayer.VideoStreamPlayerCallback)callbackIterator.next();
               callback.onUserTextReceived(message);
            }
         }
      }
   }

   @Override
   public void pause() {
      bus.pause();
   }

   @Override
   public void removeCallback(VideoStreamPlayer.VideoStreamPlayerCallback videoStreamPlayerCallback) {
      callbacks.remove(videoStreamPlayerCallback);
   }

   @Override
   public void resume() {
      // Playback also resumes on the player instance once attachPlayerInstance has supplied it.
      bus.play();
      if (playerApi != null) {
         playerApi.resumePlayback();
      }
   }

   @Override
   public void seek(long millis) {
      // IMA gives milliseconds and the controls take seconds, so 90500 ms becomes 90.5.
      bus.seek((double)millis / 1000.0D);
   }
}
