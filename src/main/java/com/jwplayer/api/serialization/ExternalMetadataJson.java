/*
 * Writes ExternalMetadata to JSON under startTime, id and endTime. Null input gives null, and null
 * fields are left out.
 */
package com.jwplayer.api.serialization;

import com.jwplayer.pub.api.media.playlists.ExternalMetadata;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalMetadataJson {
    public static JSONObject toJson(ExternalMetadata externalMetadata) {
        if (externalMetadata == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // A JSONException is printed, and the partly filled object is returned.
        try {
            json.putOpt("startTime", externalMetadata.startTime);
            json.putOpt("id", externalMetadata.id);
            json.putOpt("endTime", externalMetadata.endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
