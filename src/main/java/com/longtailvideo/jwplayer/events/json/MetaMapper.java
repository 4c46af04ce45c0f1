/*
 * Handles the meta type by passing the "metadata" object to MetadataParser and returning a
 * MetaEvent for the player.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.parsing.json.MetadataParser;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.MetaEvent;

import com.longtailvideo.jwplayer.events.json.types.MetaType;

import org.json.JSONException;
import org.json.JSONObject;

public final class MetaMapper extends EventMapper<MetaType> {
  @Override
  public final Event convert(final MetaType eventType, final JSONObject eventData) throws JSONException {
    switch (eventType) {
      case META: {
        // getJSONObject throws JSONException when "metadata" is missing or not an object, so no
        // event is built then.
        MetadataParser.parseJson(eventData.getJSONObject("metadata"));
        return new MetaEvent(player);
      }
    }
    return null;
  }
}
