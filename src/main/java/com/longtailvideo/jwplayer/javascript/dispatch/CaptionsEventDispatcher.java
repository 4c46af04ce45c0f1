/*
 * Routes caption events by CaptionsEventType ordinal: 0 sends the captions list event, 1 the
 * captions-changed event and 2 the caption-text event, each to every listener in the supplied set.
 * The first two callbacks receive the event; caption-text listeners are called with no argument,
 * so that event is only cast.
 */
package com.longtailvideo.jwplayer.javascript.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.bridge.javascript.events.CaptionsEventType;

import java.util.Set;

public final class CaptionsEventDispatcher extends EventDispatcher<CaptionsEventType> {
    public CaptionsEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(Enum obj, Set set, Event event) {

        CaptionsEventType captionsEventType = (CaptionsEventType) obj;

        // Ordinals above 2 match no case and return silently; a listener not implementing the
        // branch's interface throws ClassCastException partway through the loop.
        switch (captionsEventType.ordinal()) {

            case 0:

                CaptionsListEvent captionsListEvent = (CaptionsListEvent) event;

                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((VideoPlayerEvents.OnCaptionsListListener) eventListener).onCaptionsList(captionsListEvent);
                }
                return;

            case 1:

                CaptionsChangedEvent captionsChangedEvent = (CaptionsChangedEvent) event;

                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((VideoPlayerEvents.OnCaptionsChangedListener) eventListener).onCaptionsChanged(captionsChangedEvent);
                }
                return;

            case 2:

                // The cast still rejects an event that is not a CaptionTextEvent, even though
                // nothing is passed on.
                CaptionTextEvent captionTextEvent = (CaptionTextEvent) event;

                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((VideoPlayerEvents.OnCaptionTextListener) eventListener).onCaptionText();
                }
                return;
        }
    }
}
