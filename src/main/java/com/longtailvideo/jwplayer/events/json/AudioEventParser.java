/*
 * Converts a JSON payload into either an audio track list event or a track change event, depending
 * on the AudioEventType given.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.serialization.AudioTrackJson;
import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.Event;

import com.longtailvideo.jwplayer.events.json.types.AudioEventType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps a JSON object to the corresponding audio track event.
 */

public final class AudioEventParser extends EventMapper<AudioEventType> {
    @Override
    public final Event convert(Enum type, JSONObject object) throws JSONException {
        switch ((AudioEventType) type) {
            case AUDIOTRACKS:
                // Tracks stay null, not empty, when the key is absent; every element must be a
                // JSON object, or getJSONObject throws.
                JSONArray jsonTracks = object.optJSONArray("tracks");
                ArrayList tracks = null;
                if (jsonTracks != null) {
                    tracks = new ArrayList<>();
                    for (int i = 0; i < jsonTracks.length(); i++) {
                        tracks.add(AudioTrackJson.parseAudioTrack(jsonTracks.getJSONObject(i)));
                    }
                }
                // A missing currentTrack becomes -1 for the track list but 0 for a track change,
                // e.g. an empty payload gives index -1 and 0 respectively.
                int currentTrackIndex = object.optInt("currentTrack", -1);
                return new AudioTracksEvent(player, tracks, currentTrackIndex);
            case AUDIOTRACKCHANGED:
                currentTrackIndex = object.optInt("currentTrack", 0);
                return new AudioTrackChangedEvent(player, currentTrackIndex);
            // Any other constant yields null instead of an event.
            default:
                return null;
        }
    }

}
