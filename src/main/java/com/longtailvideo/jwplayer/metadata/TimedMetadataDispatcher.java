/*
 * Turns HLS media playlist updates into timed metadata events and fans out in-playlist timed
 * metadata messages. On each timeline change carrying an HlsManifest, it computes the playlist
 * start in milliseconds and measures it in whole seconds against a base fixed by the first
 * playlist of the current item. It then hands the tags to a PlaylistTagParser on a new thread.
 * Playlist item changes clear that base, and seeks clear the last seen event so a repeat after
 * seeking is delivered again. Timeline changes with reason 0 cancel and drop all tracked player
 * messages.
 */
package com.longtailvideo.jwplayer.metadata;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.hls.HlsManifest;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.InPlaylistTimedMetadataEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.javascript.dispatch.AdsConfig;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.core.javascript.events.PlaylistEventType;
import com.longtailvideo.jwplayer.core.javascript.events.SeekEventType;
import com.longtailvideo.jwplayer.metadata.playlist.NoOpCueListener;
import com.longtailvideo.jwplayer.data.metadata.playlist.PlaylistPatterns;
import com.longtailvideo.jwplayer.metadata.playlist.PlaylistTagParser;
import com.longtailvideo.jwplayer.listeners.TimelineListener;
import com.longtailvideo.jwplayer.player.PlayerCore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

@UnstableApi
public final class TimedMetadataDispatcher implements PlayerMessage.Target, JWPlayer.PlayerInitializationListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnSeekedListener, TimelineListener {
    public final ArrayList pending;
    public final MetadataCueDispatcher cueDispatcher;
    public final ArrayList messages;
    public final NoOpCueListener noOpCueListener;
    public final ListenerRegistry listenerRegistry;
    public PlayerCore core;
    public JWPlayer player;
    /**
     * Start of the latest media playlist, in milliseconds.
     */
    public long startTime;
    /**
     * Start time of the first playlist seen for the current item, in milliseconds; -1 means not
     * yet set.
     */
    public long baseTimestamp = -1L;
    /**
     * Last event delivered by handleMessage, used to drop consecutive duplicates.
     */
    public InPlaylistTimedMetadataEvent lastEvent;

    public TimedMetadataDispatcher(LayoutConfig layoutConfig, AdsConfig adsConfig,
                                   MetadataCueDispatcher cueDispatcher,
                                   ListenerRegistry listenerRegistry, NoOpCueListener noOpCueListener) {
        this.cueDispatcher = cueDispatcher;
        this.pending = new ArrayList();
        this.messages = new ArrayList();
        // Seeks arrive through the AdsConfig dispatcher and playlist items through LayoutConfig.
        adsConfig.addListener(SeekEventType.SEEKED, this);
        layoutConfig.addListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.listenerRegistry = listenerRegistry;
        this.noOpCueListener = noOpCueListener;
    }

    @Override // com.jwplayer.pub.api.JWPlayer.PlayerInitializationListener
    public final void onPlayerInitialized(JWPlayer jwplayer) {
        player = jwplayer;
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        // The next HLS playlist becomes the new base, so offsets restart at 0 for each item.
        baseTimestamp = -1L;
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSeekedListener
    public final void onSeeked(SeekedEvent seekedEvent) {
        // Lets an event equal to the last one fire again after a seek.
        lastEvent = null;
    }

    @Override
    public final void handleMessage(int i, Object o) {
        // Notify listeners only once per distinct timed metadata event
        if (o instanceof InPlaylistTimedMetadataEvent && !o.equals(lastEvent)) {
            lastEvent = (InPlaylistTimedMetadataEvent) o;
            // The registry's raw set is cast to metadata listeners, and each is called with no
            // arguments; copy-on-write iteration walks a snapshot, so listeners added meanwhile
            // are not called this round.
            for (VideoPlayerEvents.OnInPlaylistTimedMetadataListener onInPlaylistTimedMetadataListener : (CopyOnWriteArraySet<VideoPlayerEvents.OnInPlaylistTimedMetadataListener>) listenerRegistry.listeners) {
                onInPlaylistTimedMetadataListener.onInPlaylistTimedMetadata();
            }
        }
    }

    @Override // com.longtailvideo.jwplayer.listeners.TimelineListener
    public final void onTimelineChanged(Timeline timeline, Object obj, int i) {
        // Reason 0 cancels every tracked player message before the list is emptied; other reasons
        // keep them.
        if (i == 0) {
            Iterator it = messages.iterator();
            while (it.hasNext()) {
                ((PlayerMessage) it.next()).cancel();
            }
            messages.clear();
        }

        if (obj instanceof HlsManifest) {
            HlsMediaPlaylist hlsMediaPlaylist = ((HlsManifest) obj).mediaPlaylist;

            // The HLS start time is in microseconds; dividing by 1000 gives milliseconds.
            startTime = hlsMediaPlaylist.startTimeUs / 1000L;
            if (baseTimestamp == -1L) {
                baseTimestamp = startTime;
            }
            // Whole seconds since the base; e.g. a start of 5,010,500 ms with a base of 5,000,000
            // ms gives 10, with 10.5 truncated. The first playlist of an item yields 0.
            long secondsSinceEpoch = (startTime - baseTimestamp) / 1000;

            NoOpCueListener noOpCueListener = this.noOpCueListener;

            List<String> strings = hlsMediaPlaylist.tags;
            JWPlayer jwplayer = player;

            // The parser receives the tag lines, the player, the offset in seconds and a callback
            // built around this dispatcher.
            PlaylistTagParser playlistTagParser = new PlaylistTagParser(strings, jwplayer, secondsSinceEpoch, new com.kochava.tracker.payload.internal.a_2(this, 3));

            noOpCueListener.getClass();
            Pattern pattern = PlaylistPatterns.durationPattern;

            // Playlist tags are parsed off the calling thread
            new Thread(playlistTagParser).start();

        }

    }
}
