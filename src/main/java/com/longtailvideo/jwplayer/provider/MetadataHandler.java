/*
 * Turns playback information from the native player into metadata for the JavaScript side and for
 * listeners. On the first frame it reads the selected format of groups 0 and 1, merges their
 * fields into one accumulated Metadata object and sends its JSON through host.jsTrigger under the
 * source name. Timed metadata is split into ID3 frames and event messages: each kind present
 * yields one cue on cueSink, event messages also notify the listeners in listenerSet, and ID3
 * frames are sent as a META event through the provider bridge. The error, playback state and video
 * size callbacks do nothing.
 */
package com.longtailvideo.jwplayer.provider;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.extractor.metadata.emsg.EventMessage;
import androidx.media3.extractor.metadata.id3.Id3Frame;

import app.format.CommonUtils;

import com.jwplayer.api.json.parsers.MetadataJson;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.MetaEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.meta.EMSGMetadataCue;
import com.jwplayer.pub.api.media.meta.ID3MetadataCue;
import com.jwplayer.pub.api.media.meta.Metadata;
import com.longtailvideo.jwplayer.bridge.JsEventDispatcher;
import com.longtailvideo.jwplayer.eventbridge.ProviderEventBridge;
import com.longtailvideo.jwplayer.bridge.js.types.MetaType;
import com.longtailvideo.jwplayer.metadata.MetadataCueDispatcher;
import com.longtailvideo.jwplayer.metadata.PlayerTracker;
import com.longtailvideo.jwplayer.listeners.MetadataListener;
import com.longtailvideo.jwplayer.listeners.PlayerStateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MetadataHandler implements MetadataListener, PlayerStateListener {
    public final com.longtailvideo.jwplayer.player.Player2 player;
    public final JsEventDispatcher host;
    public final MetadataCueDispatcher cueSink;
    public final String sourceName;
    public final JWPlayer jwPlayer;
    public final ProviderEventBridge bridge;
    public final PlayerTracker listenerSet;

    /**
     * Null until the first update; each update copies the previous values into a new builder, so
     * video fields survive an audio update and vice versa.
     */
    public Metadata currentMetadata;

    public MetadataHandler(com.longtailvideo.jwplayer.player.Player2 player, JsEventDispatcher host, ProviderEventBridge bridge, PlayerTracker listenerSet, String source, JWPlayer jwPlayer, MetadataCueDispatcher cue) {
        this.player = player;
        this.host = host;
        this.bridge = bridge;
        this.sourceName = source;
        this.listenerSet = listenerSet;
        this.jwPlayer = jwPlayer;
        this.cueSink = cue;
    }

    @Override
    public final void onFirstFrame() {
        com.longtailvideo.jwplayer.player.Player2 player = this.player;

        // Group 0 feeds the video fields below and group 1 the audio fields.
        ArrayList formats = player.getFormats(0);
        int index = player.getSelectedIndex(0);
        int size = formats.size();
        String source = this.sourceName;
        final JsEventDispatcher host = this.host;

        // Only sent when more than one format exists and one is selected: with three formats and
        // index 1, format 1 is used, while a single format or index -1 sends nothing.
        if (size > 1 && index >= 0) {
            Format format = (Format)formats.get(index);
            Metadata.Builder builder;
            if (this.currentMetadata == null) {
                builder = new Metadata.Builder();
            } else {
                builder = new Metadata.Builder(this.currentMetadata);
            }

            builder.bitrate = format.bitrate;
            builder.framerate = format.frameRate;
            builder.height = format.height;
            builder.width = format.width;
            builder.videoTrackId = format.id;
            builder.videoMimeType = format.sampleMimeType;
            this.currentMetadata = new Metadata(builder);

            String stateName = "'metadata'";
            String jsonStr = MetadataJson.toJson(this.currentMetadata).toString();
            // The event name is already a quoted JavaScript string, and the source is built with a
            // quote character on each side into the same form, so "main" becomes 'main'.
            host.jsTrigger.trigger(stateName, CommonUtils.concatThree("'", source, "'"), jsonStr);
        }

        formats = player.getFormats(1);
        if (formats.size() > 1 && player.getSelectedIndex(1) >= 0) {
            // Requires getSelectedIndex(1), when not negative, to be within formats whenever more
            // than one format exists.
            Format format = (Format) formats.get(player.getSelectedIndex(1));
            Metadata.Builder builder;
            if (this.currentMetadata == null) {
                builder = new Metadata.Builder();
            } else {
                builder = new Metadata.Builder(this.currentMetadata);
            }

            builder.channels = format.channelCount;
            builder.samplerate = format.sampleRate;
            builder.audioBitrate = format.bitrate;
            builder.audioLanguage = format.language;
            builder.audioSampleMimeType = format.sampleMimeType;
            this.currentMetadata = new Metadata(builder);

            String stateName = "'metadata'";
            String jsonStr = MetadataJson.toJson(this.currentMetadata).toString();
            // When both groups qualify, JavaScript receives two payloads, and this second one
            // holds the video and audio fields together.
            host.jsTrigger.trigger(stateName, CommonUtils.concatThree("'", source, "'"), jsonStr);
        }

    }

    @Override
    public final void onPlayerError(Exception error) {
    }

    @Override
    public final void onPlaybackState(int state, boolean playWhenReady) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onMetadata(androidx.media3.common.Metadata metadata) {
        // Null or empty metadata is ignored.
        if (metadata != null && metadata.length() != 0) {
            List<Id3Frame> id3Frames = new ArrayList();
            List<EventMessage> emsgFrames = new ArrayList();

            // Entries of any other type are dropped.
            for (int i = 0; i < metadata.length(); i++) {
                androidx.media3.common.Metadata.Entry entry = metadata.get(i);
                if (entry instanceof Id3Frame) {
                    id3Frames.add((Id3Frame)entry);
                } else if (entry instanceof EventMessage) {
                    emsgFrames.add((EventMessage)entry);
                }
            }

            if (emsgFrames.size() > 0) {
                // One cue per callback, however many event messages arrived.
                cueSink.dispatchCue(new EMSGMetadataCue());
                PlayerTracker tracker = this.listenerSet;
                JWPlayer trackedPlayer = tracker.player;
                // The set is cast to this listener type; iterating a copy-on-write set walks a
                // snapshot, so listeners may be added or removed during the callbacks.
                for (VideoPlayerEvents.OnEventMessageMetadataListener listener : (CopyOnWriteArraySet<VideoPlayerEvents.OnEventMessageMetadataListener>) tracker.listeners) {
                    listener.onEventMessageMetadata();
                }
            }

            if (id3Frames.size() > 0) {
                cueSink.dispatchCue(new ID3MetadataCue());

                Metadata.Builder id3Builder = new Metadata.Builder();
                // A fresh Metadata, not currentMetadata, so the META event carries only the ID3
                // frames.
                id3Builder.id3Metadata = id3Frames;
                this.bridge.dispatchEvent(MetaType.META, new MetaEvent(this.jwPlayer, new Metadata(id3Builder)));
            }
        }
    }
}
