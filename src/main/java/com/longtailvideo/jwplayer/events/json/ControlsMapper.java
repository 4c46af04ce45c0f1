/*
 * Maps control-related payloads to events: the controls toggle and control-bar visibility each
 * read one boolean, while a display click carries only the player.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.DisplayClickEvent;
import com.jwplayer.pub.api.events.Event;

import com.longtailvideo.jwplayer.events.json.types.ControlsType;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControlsMapper extends EventMapper<ControlsType> {
  @Override
  public final Event convert(final ControlsType eventType, final JSONObject eventData) throws JSONException {
    switch (eventType) {
      case CONTROLS:
        // A missing or unreadable "controls" value gives false rather than an exception.
        final boolean controls = eventData.optBoolean("controls", false);
        return new ControlsEvent(player, controls);

      case DISPLAY_CLICK:
        return new DisplayClickEvent(player);

      case CONTROL_BAR_VISIBILITY:
        // Unlike the case above, getBoolean throws JSONException when "visible" is missing or not
        // a boolean, and convert passes that exception on to its caller.
        return new ControlBarVisibilityEvent(player, eventData.getBoolean("visible"));
    }
    return null;
  }
}
