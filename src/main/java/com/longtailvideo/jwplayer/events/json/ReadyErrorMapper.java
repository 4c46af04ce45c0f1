/*
 * Maps setup outcomes to events: ready returns a ReadyEvent for the player, and error returns a
 * SetupErrorEvent with a message and a code; other types give null.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;

import com.longtailvideo.jwplayer.events.json.types.SetupEventType;

import org.json.JSONObject;

public final class ReadyErrorMapper extends EventMapper<SetupEventType> {
  @Override
  public final Event convert(final SetupEventType eventType, final JSONObject eventData) {
    switch (eventType) {
      case READY: {
        final double time = eventData.optDouble("setupTime", 0.0);
        return new ReadyEvent(player);
      }

      case ERROR: {
        final String message = eventData.optString("message", "");
        // A missing or non-numeric code becomes -1, so a bare error payload still yields an event.
        final int code = eventData.optInt("code", -1);
        return new SetupErrorEvent(player, message, code);
      }
    }
    return null;
  }
}
