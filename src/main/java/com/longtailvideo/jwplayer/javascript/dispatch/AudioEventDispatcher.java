/*
 * Routes audio-track events by AudioEventType ordinal. Ordinal 0 sends the track list event and
 * ordinal 1 the track-changed event, each cast to its concrete class and passed to every listener
 * in the given set.
 */
package com.longtailvideo.jwplayer.javascript.dispatch;

import android.os.Handler;

import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.bridge.javascript.events.AudioEventType;

import java.util.Set;

public final class AudioEventDispatcher extends EventDispatcher<AudioEventType> {
    public AudioEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatch(Enum obj, Set set, Event event) {
        // A constant of another enum fails this cast; any ordinal other than 0 or 1 returns
        // without notifying anyone.
        AudioEventType audioEventType = (AudioEventType) obj;
        switch (audioEventType.ordinal()) {
            case 0:
                // The cast runs before the loop, so a wrong event class throws even with no
                // listeners.
                AudioTracksEvent audioTracksEvent = (AudioTracksEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((VideoPlayerEvents.OnAudioTracksListener) eventListener).onAudioTracks(audioTracksEvent);
                }
                return;
            case 1:
                AudioTrackChangedEvent audioTrackChangedEvent = (AudioTrackChangedEvent) event;
                for (EventListener eventListener : (Set<EventListener>) set) {
                    ((VideoPlayerEvents.OnAudioTrackChangedListener) eventListener).onAudioTrackChanged(audioTrackChangedEvent);
                }
                return;
        }
    }
}
