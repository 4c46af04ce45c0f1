/*
 * Dispatches error and warning events after rebuilding them without a player reference. A
 * PlayerErrorEvent becomes a public ErrorEvent with the same message and code, and its errorId,
 * unless -1, is first removed from pending's exceptions. A WarningEvent is copied, and other
 * events pass through as they are. sendWarning lets Java code raise a warning through the same
 * path.
 */
package com.longtailvideo.jwplayer.eventbridge;

import android.os.Handler;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.WarningEvent;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.events.json.CountedMap;
import com.longtailvideo.jwplayer.events.json.EventMapper;
import com.longtailvideo.jwplayer.bridge.js.types.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.js.types.PlayerErrorEvent;

public final class WarningEventBridge extends EventBridge<ErrorEventType> {
    /**
     * Must be assigned before any PlayerErrorEvent with an errorId other than -1 is dispatched, or
     * the removal below throws.
     */
    public CountedMap pending;

    public WarningEventBridge(
            Handler bridgeHandler, Handler jsHandler, ConfigStore host, String playerName, 
            Class eventTypes, EventMapper converter, EventDispatcher[] listeners
    ) {
        super(bridgeHandler, jsHandler, host, playerName, eventTypes, converter, listeners);
    }

    @Override
    public final void dispatchEvent(ErrorEventType type, Event original) {
        Event value = original;
        if (original instanceof PlayerErrorEvent) {
            PlayerErrorEvent errorEvent = (PlayerErrorEvent) original;
            if (errorEvent.errorId != -1) {
                // -1 marks an error with no tracked id; the id is boxed so it is removed as a
                // value, never used as a position.
                this.pending.exceptions.remove(Integer.valueOf(errorEvent.errorId));
            }

            // The rebuilt event carries a null player, as does the copied warning below.
            value = new ErrorEvent((JWPlayer) null, errorEvent.message, errorEvent.code);
        } else if (original instanceof WarningEvent) {
            WarningEvent warningEvent = (WarningEvent) original;

            value = new WarningEvent((JWPlayer) null, warningEvent.message, warningEvent.code);
        }

        super.dispatchEvent(type, value);
    }

    public final void sendWarning(String message, int code) {
        // Goes through the WarningEvent branch of dispatchEvent, so the warning is copied once
        // more before fan-out.
        this.dispatchEvent(ErrorEventType.WARNING, new WarningEvent((JWPlayer) null, message, code));
    }
}
