/*
 * Maps the cast-availability payload to a CastEvent built from the player and the "active" flag;
 * other types return null.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.Event;

import com.longtailvideo.jwplayer.events.json.types.CastEventType;

import org.json.JSONObject;

public final class CastMapper extends EventMapper<CastEventType> {
  @Override
  public final Event convert(final CastEventType eventType, final JSONObject eventData) {
    switch (eventType) {
      case CAST_AVAILABLE: {
        final boolean available = eventData.optBoolean("available", false);
        // optBoolean also accepts the strings "true" and "false"; a missing or unreadable value
        // counts as false, so the event then reports inactive.
        final boolean active = eventData.optBoolean("active", false);
        final String deviceName = eventData.optString("deviceName", "");
        return new CastEvent(player, active);
      }
    }
    return null;
  }
}
