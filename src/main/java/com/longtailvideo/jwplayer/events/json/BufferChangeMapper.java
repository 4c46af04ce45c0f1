/*
 * Turns a buffer-change payload into a BufferChangeEvent carrying the fill percentage, the
 * playback position and the duration; any other event type yields null.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.Event;

import com.longtailvideo.jwplayer.events.json.types.BufferEventType;

import org.json.JSONObject;

public final class BufferChangeMapper extends EventMapper<BufferEventType> {
  @Override
  public final Event convert(final BufferEventType eventType, final JSONObject eventData) {
    switch (eventType) {
      case BUFFER_CHANGE: {
        // Each field falls back to zero when it is absent or not numeric, so an empty payload
        // gives percent 0, position 0.0 and duration 0.0.
        final int percent = eventData.optInt("bufferPercent", 0);
        final double position = eventData.optDouble("position", 0.0);
        final double duration = eventData.optDouble("duration", 0.0);
        return new BufferChangeEvent(player, percent, position, duration);
      }
    }
    return null;
  }
}
