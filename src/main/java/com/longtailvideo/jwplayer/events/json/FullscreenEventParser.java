/*
 * Turns a fullscreen JSON payload into a FullscreenEvent tied to the inherited mPublicApi, and
 * returns null for any type without a case.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.json.types.FullscreenEventType;

import org.json.JSONObject;

public final class FullscreenEventParser extends EventMapper<FullscreenEventType> {
    
    @Override
    public final Event convert(Enum genericEventType, JSONObject data) {
        switch ((FullscreenEventType) genericEventType) {
            case JWPLAYER_FULLSCREEN:
                // A missing or non-boolean "fullscreen" value reads as false, so the event then
                // reports the windowed state.
                boolean fullscreen = data.optBoolean("fullscreen", false);
                return new FullscreenEvent(mPublicApi, fullscreen);
        }
        
        return null;
    }
}
