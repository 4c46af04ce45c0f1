/*
 * Delivers cast events: for CastEventType ordinal 0 it casts the event to CastEvent and passes it
 * to onCast on each listener in the set; every other ordinal is ignored.
 */
package com.longtailvideo.jwplayer.javascript.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents;
import com.longtailvideo.jwplayer.bridge.javascript.events.CastEventType;

import java.util.Set;

public final class CastEventDispatcher extends EventDispatcher<CastEventType> {
    public CastEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(Enum obj, Set set, Event event) {
        CastEventType castEventType = (CastEventType) obj;
        if (castEventType.ordinal() != 0) {
            return;
        }
        // This cast runs even for an empty listener set, so a wrong event class throws with no one
        // to notify.
        CastEvent castEvent = (CastEvent) event;
        for (EventListener eventListener : (Set<EventListener>) set) {
            ((CastingEvents.OnCastListener) eventListener).onCast(castEvent);
        }
    }
}
