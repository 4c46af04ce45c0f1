/*
 * Maps quality payloads to three events: the full level list, a change of selected index, and a
 * visual-quality switch. Level objects are built by BrandItemUpdater.parseLevel. Casting
 * genericEventType means a constant from another enum throws ClassCastException, and any type
 * without a case returns null.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.serialization.json.BrandItemUpdater;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;
import com.longtailvideo.jwplayer.events.json.types.LevelsEventType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LevelsEventParser extends EventMapper<LevelsEventType> {
    
    @Override
    public final Event convert(Enum genericEventType, JSONObject data) throws JSONException {
        int currentQuality;
        switch ((LevelsEventType) genericEventType) {
            case JWPLAYER_MEDIA_LEVELS:
                JSONArray levels = data.optJSONArray("levels");
                // Defaults to -1 here, unlike 0 for a level change, so a list payload without
                // currentQuality does not point at the first level.
                currentQuality = data.optInt("currentQuality", -1);
                // Stays null when "levels" is absent or not an array, so the event then carries
                // null rather than an empty list.
                ArrayList<QualityLevel> parsedLevels = null;
                if (null != levels) {
                    parsedLevels = new ArrayList<QualityLevel>();
                    for (int i = 0; i < levels.length(); i++) {
                        // getJSONObject throws JSONException if any element is not an object,
                        // which aborts the whole conversion.
                        parsedLevels.add(BrandItemUpdater.parseLevel(levels.getJSONObject(i)));
                    }
                }
                return new LevelsEvent(mPublicApi, parsedLevels, currentQuality);
                
            case JWPLAYER_MEDIA_LEVEL_CHANGED:
                currentQuality = data.optInt("currentQuality", 0);
                return new LevelsChangedEvent(mPublicApi, currentQuality);
                
            case JWPLAYER_VISUAL_QUALITY:
                // Only "manual", in any letter case, gives MANUAL; every other mode, including a
                // missing one read as "", gives AUTO.
                VisualQualityEvent.Mode mode = (data.optString("mode").equalsIgnoreCase("manual")) ? VisualQualityEvent.Mode.MANUAL : VisualQualityEvent.Mode.AUTO;
                String reasonStr = data.optString("reason");
                // Example: "API" maps to API and "Initial Choice" to INITIAL, while an absent
                // reason reads as "" and falls through to UNKNOWN.
                VisualQualityEvent.Reason reason = reasonStr.equalsIgnoreCase("initial choice") ? VisualQualityEvent.Reason.INITIAL : (reasonStr.equalsIgnoreCase("api") ? VisualQualityEvent.Reason.API : (reasonStr.equalsIgnoreCase("auto") ? VisualQualityEvent.Reason.AUTO : VisualQualityEvent.Reason.UNKNOWN));
                QualityLevel newLevel = BrandItemUpdater.parseLevel(data.optJSONObject("level"));
                return new VisualQualityEvent(mPublicApi, mode, reason, newLevel);
        }
        
        return null;
    }
}
