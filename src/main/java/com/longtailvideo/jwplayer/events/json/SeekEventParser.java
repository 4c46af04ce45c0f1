/*
 * Maps seek and time payloads to SeekEvent, SeekedEvent and TimeEvent. Every numeric field is read
 * with optDouble and a default of 0, so no lookup here throws on missing or non-numeric data.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.SeekEvent;
import com.jwplayer.pub.api.events.SeekedEvent;
import com.jwplayer.pub.api.events.TimeEvent;
import com.longtailvideo.jwplayer.events.json.types.SeekEventType;

import org.json.JSONObject;

public final class SeekEventParser extends EventMapper<SeekEventType> {
    
    @Override
    public final Event convert(Enum genericEventType, JSONObject data) {
        double position;
        double duration;
        switch ((SeekEventType) genericEventType) {
            case JWPLAYER_MEDIA_BEFORESEEK:
                position = data.optDouble("position", 0);
                double offset = data.optDouble("offset", 0);
                // The pre-seek event carries the requested offset, not the current position.
                return new SeekEvent(mPublicApi, offset);
                
            case JWPLAYER_MEDIA_SEEK:
                position = data.optDouble("position", 0);
                // After the seek, position holds where playback landed.
                return new SeekedEvent(mPublicApi, position);
                
            case JWPLAYER_MEDIA_TIME:
                position = data.optDouble("position", 0);
                duration = data.optDouble("duration", 0);
                // Example: {"position":12.5} with no duration gives a TimeEvent of 12.5 and 0.0.
                return new TimeEvent(mPublicApi, position, duration);
        }
        
        return null;
    }
}
