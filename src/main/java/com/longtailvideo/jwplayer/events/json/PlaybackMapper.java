/*
 * Converts playback-state payloads into player events, one switch case per type. Play, pause,
 * buffer and idle payloads must carry an "oldstate" name matching a PlayerState constant; a
 * missing key throws JSONException and an unmatched name throws IllegalArgumentException, so
 * convert returns no event. Error, warning and first-frame payloads fall back to defaults instead.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.PauseReason;
import com.jwplayer.pub.api.PlayReason;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.events.BufferEvent;
import com.jwplayer.pub.api.events.BufferReason;
import com.jwplayer.pub.api.events.CompleteEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.FirstFrameEvent;
import com.jwplayer.pub.api.events.IdleEvent;
import com.jwplayer.pub.api.events.PauseEvent;
import com.jwplayer.pub.api.events.PlayEvent;
import com.jwplayer.pub.api.events.PlaybackRateChangedEvent;
import com.jwplayer.pub.api.events.WarningEvent;

import com.longtailvideo.jwplayer.events.json.types.ErrorEventType;
import com.longtailvideo.jwplayer.events.json.types.PlayerErrorEvent;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaybackMapper extends EventMapper<ErrorEventType> {
  @Override
  public final Event convert(final ErrorEventType eventType, final JSONObject eventData) throws JSONException {
    switch (eventType) {
      case PLAY: {
        // Uppercasing with Locale.US keeps the mapping independent of device language, so "paused"
        // becomes "PAUSED" even where locale rules would change the letter i.
        final PlayerState oldState = PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));

        // Look up the reason matching the reported string; the result is not passed on.
        for (final PlayReason candidate : PlayReason.values()) {
          // The key check sits inside the loop, so a payload without "playReason" runs through
          // every candidate without reading anything.
          if (eventData.has("playReason")) {
            final String reasonString = eventData.getString("playReason");
            if (candidate.value.equals(reasonString)) {
              break;
            }
          }
        }
        return new PlayEvent(player);
      }

      case PAUSE: {
        final PlayerState oldState = PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));

        // Same lookup as the play case, keyed on "pauseReason" against PauseReason values; the
        // break only ends the search early.
        for (final PauseReason candidate : PauseReason.values()) {
          if (eventData.has("pauseReason")) {
            final String reasonString = eventData.getString("pauseReason");
            if (candidate.value.equals(reasonString)) {
              break;
            }
          }
        }
        return new PauseEvent(player);
      }

      case BUFFER: {
        final PlayerState oldState = PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));
        // "reason" is required here; a missing key or a name outside BufferReason throws before
        // the event is built.
        final BufferReason reason = BufferReason.valueOf(eventData.getString("reason").toUpperCase(Locale.US));
        return new BufferEvent(player);
      }

      case IDLE: {
        final PlayerState oldState = PlayerState.valueOf(eventData.getString("oldstate").toUpperCase(Locale.US));
        return new IdleEvent(player);
      }

      case COMPLETE:
        return new CompleteEvent(player);

      case FIRST_FRAME: {
        final double time = eventData.optDouble("loadTime", 0.0);
        return new FirstFrameEvent(player);
      }

      case PLAYBACK_ERROR: {
        final String message = eventData.optString("message", "");
        // An absent identifier or code becomes -1.
        final int exceptionIdentifier = eventData.optInt("exceptionIdentifier", -1);
        final int code = eventData.optInt("code", -1);
        return new PlayerErrorEvent(player, message, exceptionIdentifier, code);
      }

      case PLAYBACK_WARNING: {
        final String message = eventData.optString("message", "");
        final int code = eventData.optInt("code", -1);
        return new WarningEvent(player, message, code);
      }

      case PLAYBACK_RATE_CHANGED: {
        // getDouble also accepts a numeric string, so "1.5" gives a rate of 1.5, but a missing key
        // throws JSONException.
        final double rate = eventData.getDouble("playbackRate");
        return new PlaybackRateChangedEvent(player, rate);
      }
    }
    // Reached by any ErrorEventType constant without a case above.
    return null;
  }
}
