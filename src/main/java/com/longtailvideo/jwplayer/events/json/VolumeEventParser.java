/*
 * Maps mute and volume payloads to MuteEvent and VolumeEvent; any type without a case yields null.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.MuteEvent;
import com.jwplayer.pub.api.events.VolumeEvent;
import com.longtailvideo.jwplayer.events.json.types.VolumeEventType;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolumeEventParser extends EventMapper<VolumeEventType> {
    
    @Override
    public final Event convert(Enum genericEventType, JSONObject data) throws JSONException {
        switch ((VolumeEventType) genericEventType) {
            case JWPLAYER_MEDIA_MUTE:
                // A missing or non-boolean "mute" reads as unmuted.
                boolean mute = data.optBoolean("mute", false);
                return new MuteEvent(mPublicApi, mute);
                
            case JWPLAYER_MEDIA_VOLUME:
                // Unlike mute, volume is required: getInt throws JSONException if it is absent or
                // not numeric, which aborts the conversion.
                int volume = data.getInt("volume");
                return new VolumeEvent(mPublicApi, volume);
        }
        
        return null;
    }
}
