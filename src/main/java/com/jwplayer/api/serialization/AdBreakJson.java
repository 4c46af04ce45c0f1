/*
 * Converts ad breaks between JSON and AdBreak objects in both directions. parseAdBreaks walks a
 * JSON array through parseAdBreak, which fills an AdBreak.Builder with tags (via parseTags),
 * offset, skip offset, type and custom parameters. toJson and toJsonArray write the same keys
 * back, so the key names and the one-tag-as-plain-string convention must match on both sides.
 */
package com.jwplayer.api.serialization;

import android.util.Log;

import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.ads.AdType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdBreakJson {
    /**
     * Either branch replaces builder.tags with a new list. Array entries keep their order.
     */
    public static void parseTags(JSONObject json, AdBreak.Builder builder) throws JSONException {
        JSONArray tagArray = json.optJSONArray("tag");
        if (tagArray == null) {
            // A single tag string becomes a one-element list.
            ArrayList<String> tags = new ArrayList<>();
            Collections.addAll(tags, json.optString("tag"));
            builder.tags = tags;
            return;
        }
        ArrayList<String> tags = new ArrayList<>();
        for (int i = 0; i < tagArray.length(); i++) {
            tags.add(tagArray.getString(i));
        }
        builder.tags = tags;
    }

    public static ArrayList<AdBreak> parseAdBreaks(JSONArray json) throws JSONException {
        ArrayList<AdBreak> arrayList = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            arrayList.add(parseAdBreak(json.getJSONObject(i)));
        }
        return arrayList;
    }

    /**
     * Tags may sit inside a nested 'ad' object or directly on the break object, and the nested
     * form wins when 'ad' is present. Null input returns null.
     */
    public static AdBreak parseAdBreak(JSONObject breakJson) throws JSONException {
        if (breakJson == null) {
            return null;
        }
        AdBreak.Builder builder = new AdBreak.Builder();
        if (breakJson.has("ad")) {
            parseTags(breakJson.getJSONObject("ad"), builder);
        } else {
            parseTags(breakJson, builder);
        }
        builder.offset = breakJson.optString("offset", null);
        // getInt throws a JSONException if 'skipoffset' exists but is not numeric, and that aborts
        // the whole break.
        builder.skipOffset = breakJson.has("skipoffset") ? Integer.valueOf(breakJson.getInt("skipoffset")) : null;
        String typeString = breakJson.optString("type");
        // LINEAR is the default both for an empty or absent type and for an unrecognised one. The
        // input is upper-cased first, so 'linear' maps to LINEAR.
        AdType adType = AdType.LINEAR;
        if (!typeString.isEmpty()) {
            try {
                adType = AdType.valueOf(typeString.toUpperCase(Locale.US));
            } catch (Exception e) {
                // Logs the message, or the exception text when the message is null, and then
                // carries on with the default type.
                Log.e("ADTYPE ERROR", e.getMessage() != null ? e.getMessage() : e.toString());
            }
        }
        builder.type = adType;
        if (breakJson.has("custParams")) {
            JSONObject paramsJson = breakJson.getJSONObject("custParams");
            // names() returns null for an empty object, so an empty 'custParams' leaves
            // builder.custParams unset.
            JSONArray names = paramsJson.names();
            if (names != null) {
                HashMap<String, String> params = new HashMap<>();
                for (int i = 0; i < names.length(); i++) {
                    String key = names.getString(i);
                    params.put(key, paramsJson.getString(key));
                }
                builder.custParams = params;
            }
        }
        return new AdBreak(builder);
    }

    /**
     * Null returns null. A JSONException while writing is printed, and the partly filled object is
     * still returned.
     */
    public static JSONObject toJson(AdBreak adBreak) {
        if (adBreak == null) {
            return null;
        }
        HashMap<String, String> custParams = adBreak.custParams;
        ArrayList<String> tags = adBreak.tags;
        JSONObject json = new JSONObject();
        try {
            if (tags != null) {
                // Any size other than one, zero included, is written as an array, so an empty tag
                // list becomes [] instead of disappearing.
                if (tags.size() != 1) {
                    JSONArray jsonArray = new JSONArray();
                    Iterator<String> it = tags.iterator();
                    while (it.hasNext()) {
                        String tag = it.next();
                        jsonArray.put(tag);
                    }
                    json.putOpt("tag", jsonArray);
                } else {
                    // Exactly one tag here, written as a plain string.
                    json.putOpt("tag", tags.get(0));
                }
            }
            json.putOpt("offset", adBreak.getOffset());
            // putOpt drops null values, so a missing offset or skip offset just omits its key,
            // which matches parseAdBreak's has() and optString checks.
            json.putOpt("skipoffset", adBreak.skipOffset);
            // Lower-cased here and upper-cased on parse, so the type survives a round trip.
            json.putOpt("type", adBreak.type.toString().toLowerCase(Locale.US));
            if (custParams != null) {
                JSONObject custParamsObj = new JSONObject();
                for (String key : custParams.keySet()) {
                    custParamsObj.putOpt(key, custParams.get(key));
                }
                json.putOpt("custParams", custParamsObj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * A null list returns null, so a caller's putOpt omits the key. Each break goes through toJson
     * in list order.
     */
    public static JSONArray toJsonArray(List<AdBreak> adBreaks) {
        if (adBreaks == null) {
            return null;
        }
        JSONArray jsonArray = new JSONArray();
        for (AdBreak adBreak : adBreaks) {
            jsonArray.put(toJson(adBreak));
        }
        return jsonArray;
    }
}
