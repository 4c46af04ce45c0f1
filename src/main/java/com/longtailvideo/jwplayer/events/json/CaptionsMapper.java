/*
 * Builds caption events from a JSON payload: a list event carrying tracks parsed by CaptionsParser
 * plus the selected index, or a change event carrying only the new index.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.parsing.json.CaptionsParser;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.Event;

import com.longtailvideo.jwplayer.events.json.types.CaptionsEventType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionsMapper extends EventMapper<CaptionsEventType> {
  @Override
  public final Event convert(final CaptionsEventType eventType, final JSONObject eventData) {
    switch (eventType) {
      case CAPTIONS_LIST: {
        final String text = eventData.toString();
        JSONObject parsed = null;
        JSONArray json = null;
        try {
          parsed = new JSONObject(text);
          // optJSONArray gives null when "tracks" is absent or is not an array, so json can reach
          // the parser below as null.
          json = parsed.optJSONArray("tracks");
        } catch (JSONException e) {
          e.printStackTrace();
        }
        // Only read the payload as a bare array when it could not be parsed as an object.
        if (parsed == null) {
          try {
            json = new JSONArray(text);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
        final ArrayList tracks = CaptionsParser.parseJsonArray(json);
        // With no "track" key the list event gets -1, whereas the change case below falls back to
        // 0 for the same key.
        final int index = eventData.optInt("track", -1);
        return new CaptionsListEvent(player, tracks, index);
      }

      case CAPTIONS_CHANGE: {
        final int index = eventData.optInt("track", 0);
        return new CaptionsChangedEvent(player, index);
      }
    }
    return null;
  }
}
