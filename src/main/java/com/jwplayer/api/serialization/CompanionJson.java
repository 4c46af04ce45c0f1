/*
 * Builds an AdCompanion from a JSON companion object, keeping its 'creativeview' entries as a list
 * of strings. It returns null when that entry is malformed.
 */
package com.jwplayer.api.serialization;

import com.jwplayer.pub.api.media.ads.AdCompanion;
import com.jwplayer.pub.api.media.ads.AdCompanionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CompanionJson {
    public static AdCompanion parseCompanion(JSONObject json) {
        try {
            // Only the creative view trackers end up in the companion.
            json.optString("click");
            json.optString("resource");
            String typeString = json.optString("type");
            // An unknown or empty type makes valueOf throw IllegalArgumentException, which is
            // swallowed so that parsing goes on.
            try {
                AdCompanionType.valueOf(typeString.toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
            }
            json.optInt("height");
            json.optInt("width");
            // With no 'creativeview' key, the companion gets the shared immutable empty list, so
            // callers must not add to it.
            List<String> creativeViews = Collections.emptyList();
            if (json.has("creativeview")) {
                creativeViews = new ArrayList<>();
                // A 'creativeview' value that is not an array makes getJSONArray throw, and the
                // catch below turns that into a null companion.
                JSONArray creativeViewArray = json.getJSONArray("creativeview");
                for (int i = 0; i < creativeViewArray.length(); i++) {
                    creativeViews.add(creativeViewArray.getString(i));
                }
            }
            AdCompanion companion = new AdCompanion();
            companion.creativeViews = creativeViews;
            return companion;
        } catch (JSONException e2) {
            return null;
        }
    }
}
