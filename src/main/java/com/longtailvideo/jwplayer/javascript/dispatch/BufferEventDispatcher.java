/*
 * Forwards buffer-change events: for the BufferEventType constant with ordinal 0 it casts the
 * event to BufferChangeEvent and calls onBufferChange on every listener in the set.
 */
package com.longtailvideo.jwplayer.javascript.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.bridge.javascript.events.BufferEventType;

import java.util.Set;

public final class BufferEventDispatcher extends EventDispatcher<BufferEventType> {
    public BufferEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(Enum obj, Set set, Event event) {
        BufferEventType bufferEventType = (BufferEventType) obj;
        // Any other ordinal returns at once, so further constants in that enum are not delivered
        // by this method.
        if (bufferEventType.ordinal() != 0) {
            return;
        }
        BufferChangeEvent bufferChangeEvent = (BufferChangeEvent) event;
        for (EventListener eventListener : (Set<EventListener>) set) {
            ((VideoPlayerEvents.OnBufferChangeListener) eventListener).onBufferChange(bufferChangeEvent);
        }
    }
}
