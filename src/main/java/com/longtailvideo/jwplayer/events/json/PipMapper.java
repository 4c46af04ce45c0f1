/*
 * Maps picture-in-picture open and close types to their events, each carrying only the player; the
 * payload is never read and any other type gives null.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.PipCloseEvent;
import com.jwplayer.pub.api.events.PipOpenEvent;

import com.longtailvideo.jwplayer.events.json.types.PipType;

import org.json.JSONObject;

public final class PipMapper extends EventMapper<PipType> {
  @Override
  public final Event convert(final PipType eventType, final JSONObject eventData) {
    switch (eventType) {
      case PIP_OPEN:
        return new PipOpenEvent(player);

      case PIP_CLOSE:
        return new PipCloseEvent(player);
    }
    return null;
  }
}
