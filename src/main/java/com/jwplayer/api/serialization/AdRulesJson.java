/*
 * Converts AdRules to and from JSON under the keys startOn, frequency, timeBetweenAds and
 * startOnSeek. Null input returns null in both directions, and absent keys map to null fields.
 */
package com.jwplayer.api.serialization;

import com.jwplayer.pub.api.configuration.ads.AdRules;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRulesJson {
    public static AdRules parseAdRules(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        AdRules.Builder builder = new AdRules.Builder();
        builder.startOn = json.has("startOn") ? Integer.valueOf(json.getInt("startOn")) : null;
        // Unlike startOn and timeBetweenAds, frequency is kept only when the stored value is an
        // Integer. A string "3" or the number 3.5 therefore gives null instead of being coerced.
        builder.frequency = (!json.has("frequency") || !(json.get("frequency") instanceof Integer)) ? null : Integer.valueOf(json.getInt("frequency"));
        builder.timeBetweenAds = json.has("timeBetweenAds") ? Integer.valueOf(json.getInt("timeBetweenAds")) : null;
        builder.startOnSeek = json.has("startOnSeek") ? json.getString("startOnSeek") : null;
        return new AdRules(builder);
    }

    public static JSONObject toJson(AdRules adRules) {
        if (adRules == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null fields, so parsing the result back restores them as null.
            json.putOpt("startOn", adRules.startOn);
            json.putOpt("frequency", adRules.frequency);
            json.putOpt("timeBetweenAds", adRules.timeBetweenAds);
            json.putOpt("startOnSeek", adRules.startOnSeek);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
