/*
 * Base for the per-category mappers: each subclass binds one enum of event types and turns a type
 * plus its JSON payload into an Event. Subclasses pass the player field into every event they
 * build, so assign it before calling convert.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;

import com.longtailvideo.jwplayer.events.json.types.MappableEventType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventMapper<T extends Enum<T> & MappableEventType> {
  public JWPlayer player;

  public abstract Event convert(final T eventType, final JSONObject eventData) throws JSONException;
}
