/*
 * Rewrites levels events before dispatch so that each quality level with a track index of -1 takes
 * the track index of a known level with the same bitrate, then hands off to the base dispatch. The
 * known levels come from levelsState, which is assigned from outside; while it is null, events
 * pass through unchanged.
 */
package com.longtailvideo.jwplayer.eventbridge;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.events.json.EventMapper;
import com.longtailvideo.jwplayer.bridge.js.types.LevelsEventType;
import com.longtailvideo.jwplayer.player.LevelsState;

import java.util.LinkedList;
import java.util.List;

public final class LevelsEventBridge extends EventBridge<LevelsEventType> {
    public LevelsState levelsState;

    public LevelsEventBridge(
            Handler handler, Handler jsHandler, ConfigStore host, String playerName, 
            Class eventTypes, EventMapper converter, EventDispatcher[] listeners
    ) {
        super(handler, jsHandler, host, playerName, eventTypes, converter, listeners);
    }

    @Override
    public final void dispatchEvent(LevelsEventType levelsEventType, Event localEvent) {
        int i;

        if (localEvent instanceof LevelsEvent && this.levelsState != null) {
            // The list is modified in place, so the dispatched event and any other holder of that
            // list see the rewritten levels; the list must support set.
            List<QualityLevel> qualityLevels = ((LevelsEvent)localEvent).levels;

            for (i = 0; i < qualityLevels.size(); ++i) {
                QualityLevel qualityLevel = qualityLevels.get(i);
                if (qualityLevel.trackIndex == -1) {
                    // Take the track index of the known level with the same bitrate
                    int trackIndex = -1;
                    LinkedList knownLevels = this.levelsState.levels;
                    // The first match wins and no match leaves -1. Example: known levels {bitrate
                    // 800000, track 2} and {800000, track 5} give an incoming {800000, -1} track
                    // 2.
                    for (int j = 0; j < knownLevels.size(); j++) {
                        QualityLevel knownLevel = (QualityLevel) knownLevels.get(j);
                        if (knownLevel.bitrate == qualityLevel.bitrate) {
                            trackIndex = knownLevel.trackIndex;
                            break;
                        }
                    }

                    // The level is rebuilt from a copy-builder and swapped into the list instead
                    // of being changed field by field.
                    QualityLevel.Builder builder = new QualityLevel.Builder(qualityLevel);
                    builder.trackIndex = trackIndex;
                    qualityLevels.set(i, new QualityLevel(builder));
                }
            }
        }

        super.dispatchEvent(levelsEventType, localEvent);
    }
}
