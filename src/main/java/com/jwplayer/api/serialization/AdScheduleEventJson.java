/*
 * Reads an ad schedule event from JSON: it fetches item, breakid, tags and offset, collects the
 * tags into a list and returns a new AdScheduleFromEvent.
 */
package com.jwplayer.api.serialization;

import com.jwplayer.pub.api.events.AdScheduleFromEvent;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdScheduleEventJson {
    public static AdScheduleFromEvent parseAdScheduleEvent(JSONObject adScheduleEventJson) {
        ArrayList<String> tags = new ArrayList<>();
        // Each get call throws if its key is missing or mistyped. The exception is printed, and a
        // new event is still returned.
        try {
            adScheduleEventJson.getInt("item");
            adScheduleEventJson.getString("breakid");
            JSONArray array = adScheduleEventJson.getJSONArray("tags");
            adScheduleEventJson.getString("offset");
            for (int i = 0; i < array.length(); i++) {
                tags.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new AdScheduleFromEvent();
    }
}
