/*
 * Turns a viewability payload into a ViewableEvent, reading the flag as an integer.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.ViewableEvent;
import com.longtailvideo.jwplayer.events.json.types.ViewableEventType;

import org.json.JSONObject;

public final class ViewableEventParser extends EventMapper<ViewableEventType> {
    
    @Override
    public final Event convert(Enum genericEventType, JSONObject data) {
        switch ((ViewableEventType) genericEventType) {
            case JWPLAYER_VIEWABLE:
                int visible = data.optInt("viewable", 0);
                // Any positive "viewable" counts as visible; 0, negatives, a missing key or a
                // non-numeric value give false.
                return new ViewableEvent(mPublicApi, (visible > 0) ? true : false);
        }
        
        return null;
    }
}
