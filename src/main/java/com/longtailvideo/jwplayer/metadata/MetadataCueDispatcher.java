/*
 * Turns buffer progress into metadata cue events: each buffer change converts the buffered
 * percentage into a time and dispatches every stored cue whose start falls in the newly covered
 * span. Construction, setup and errors all call reset, which empties the cue and pending lists and
 * restores the not-ready state and the -1 buffer sentinel. When ready, a matching cue goes to both
 * dispatchers as one MetadataCueParsedEvent; otherwise it is queued in pendingCues. The player
 * attached to each event is the one captured at setup.
 */
package com.longtailvideo.jwplayer.metadata;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.MetadataCueParsedEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.meta.MetadataCue;
import com.longtailvideo.jwplayer.javascript.dispatch.BufferEventDispatcher;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher2;
import com.longtailvideo.jwplayer.javascript.dispatch.HotkeysConfig;
import com.longtailvideo.jwplayer.core.javascript.events.BufferEventType;
import com.longtailvideo.jwplayer.core.javascript.events.ErrorEventType;
import com.longtailvideo.jwplayer.core.javascript.events.MetaType;
import com.longtailvideo.jwplayer.core.javascript.events.SetupEventType;

import java.util.ArrayList;

public final class MetadataCueDispatcher implements com.jwplayer.core.events.setup.PlayerEventBus.AdsPluginListener, VideoPlayerEvents.OnBufferChangeListener, VideoPlayerEvents.OnErrorListener {
    public final EventDispatcher2 internalDispatcher;
    public final EventDispatcher2 externalDispatcher;
    public JWPlayer player;
    public ArrayList cues;
    public ArrayList pendingCues;
    /**
     * Buffered end time from the previous buffer change; -1 means none yet, so the first change
     * with any non-negative buffered time counts as growth.
     */
    public double lastBufferPosition = -1.0;
    /**
     * Gates dispatchCue: while false, matching cues are queued rather than sent.
     */
    public boolean ready = false;

    public MetadataCueDispatcher(EventDispatcher2 eventDispatcher2, EventDispatcher2 eventDispatcher, BufferEventDispatcher bufferEventDispatcher, HotkeysConfig setupEventDispatcher, ErrorEventBus errorEventDispatcher) {
        this.internalDispatcher = eventDispatcher2;
        this.externalDispatcher = eventDispatcher;
        // Creates the two lists before any listener is registered, so callbacks never find them
        // null.
        this.reset();
        bufferEventDispatcher.addListener(BufferEventType.BUFFER_CHANGE, this);
        setupEventDispatcher.addListener(SetupEventType.SETUP, this);
        errorEventDispatcher.addListener(ErrorEventType.ERROR, this);
    }

    public final void reset() {
        this.cues = new ArrayList();
        this.pendingCues = new ArrayList();
        this.ready = false;
        this.lastBufferPosition = -1.0;
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener
    public final void onError(ErrorEvent errorEvent) {
        // An error discards all cues and the stored buffer position, so scanning restarts from
        // scratch.
        this.reset();
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnBufferChangeListener
    public final void onBufferChange(BufferChangeEvent bufferChangeEvent) {
        // Buffered end time is the duration scaled by the percentage; e.g. duration 120 and
        // bufferPercent 25 give 30.0. Dividing by 100.0d keeps the fraction from truncating.
        double d = ((double) bufferChangeEvent.duration) * (((double) bufferChangeEvent.bufferPercent) / 100.0d);
        double d2 = this.lastBufferPosition;
        boolean z = d > d2;
        boolean z3 = d < d2;

        if (z) {
            // E.g. a previous end of 30 and a new end of 60 scan from just above 30 through 60; on
            // the first change the lower bound sits just above -1, so cues starting at 0 are
            // included.
            this.dispatchCuesBetween(Math.nextUp(d2), d);
        } else if (z3) {
            // When the buffered end shrinks, the scan runs from the playhead position up to the
            // new end, so cues in that span can be dispatched again; if the position lies past the
            // new end, nothing matches.
            this.dispatchCuesBetween(bufferChangeEvent.position, d);
        }

        // Stored even when unchanged; an equal value triggers no scan.
        this.lastBufferPosition = d;
    }

    @Override // com.jwplayer.core.events.setup.PlayerEventBus.AdsPluginListener
    public final void onSetup(com.jwplayer.core.events.setup.AdConfigEvent adConfigEvent) {
        this.reset();
        // Player reference later passed into each MetadataCueParsedEvent.
        player = adConfigEvent.player;
    }

    public final void dispatchCuesBetween(double d, double d2) {
        // Linear pass over all cues; each matching cue is dispatched in list order.
        for(int i = 0; i < this.cues.size(); ++i) {
            MetadataCue cue = (MetadataCue)this.cues.get(i);
            // Both bounds are inclusive; growth scans start just above the previous end, so a cue
            // starting exactly on that boundary matches only once.
            if (d <= (double)cue.getStart() && (double)cue.getStart() <= d2) {
                this.dispatchCue(cue);
            }
        }
    }

    public final void dispatchCue(MetadataCue metadataCue) {
        if (!this.ready) {
                this.pendingCues.add(metadataCue);
        } else {
            MetadataCueParsedEvent metadataCueParsedEvent = new MetadataCueParsedEvent(this.player, metadataCue);
            // The same event object goes to the internal dispatcher first, then to the external
            // one.
            this.internalDispatcher.dispatch(MetaType.METADATA_CUE_PARSED, metadataCueParsedEvent);
            this.externalDispatcher.dispatch(MetaType.METADATA_CUE_PARSED, metadataCueParsedEvent);
        }
    }
}
