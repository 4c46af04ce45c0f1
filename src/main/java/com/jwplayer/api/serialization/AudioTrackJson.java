/*
 * Maps an AudioTrack to and from JSON, storing its group id under 'groupid' and its flags under
 * 'defaulttrack' and 'autoselect'. Null input gives null in both directions.
 */
package com.jwplayer.api.serialization;

import com.jwplayer.pub.api.media.audio.AudioTrack;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioTrackJson {
    public static AudioTrack parseAudioTrack(JSONObject audioTrackJson) {
        if (audioTrackJson == null) {
            return null;
        }
        // optString without a fallback never returns null, and missing flags default to false, so
        // parsing does not fail on absent keys.
        String name = audioTrackJson.optString("name");
        String language = audioTrackJson.optString("language");
        String id = audioTrackJson.optString("groupid");
        boolean defaultTrack = audioTrackJson.optBoolean("defaulttrack", false);
        boolean autoSelect = audioTrackJson.optBoolean("autoselect", false);
        return new AudioTrack(name, language, id, defaultTrack, autoSelect);
    }

    public static JSONObject toJson(AudioTrack audioTrack) {
        if (audioTrack == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            // putOpt skips a null name, language or group id, and parseAudioTrack then reads that
            // key with its optString default.
            json.putOpt("name", audioTrack.name);
            json.putOpt("language", audioTrack.language);
            json.putOpt("groupid", audioTrack.groupId);
            json.putOpt("defaulttrack", audioTrack.defaultTrack);
            json.putOpt("autoselect", audioTrack.autoSelect);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
