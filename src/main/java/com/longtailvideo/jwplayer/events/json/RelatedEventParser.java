/*
 * Converts related-content payloads into open, close and play events, using mParser for items.
 * Each result is built from mPublicApi alone, so listeners learn only which event happened, yet
 * the lookups still run and can throw JSONException.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.serialization.json.ItemParser;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.RelatedCloseEvent;
import com.jwplayer.pub.api.events.RelatedOpenEvent;
import com.jwplayer.pub.api.events.RelatedPlayEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.json.types.RelatedEventType;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RelatedEventParser extends EventMapper<RelatedEventType> {
    /**
     * Must be set before convert handles open or play, since both cases dereference it.
     */
    public ItemParser mParser;

    @Override
    public final Event convert(Enum genericEventType, JSONObject data) throws JSONException {
        ItemParser  parser = mParser;
        // The payload fields are read but not carried by the resulting events.
        switch ((RelatedEventType) genericEventType) {
            case JWPLAYER_MEDIA_RELATED_OPEN:
                JSONArray items;
                // A missing "items" key becomes an empty array, so parseItems always gets an
                // argument; a present non-array value still throws JSONException.
                if (data.has("items")) {
                    items = data.getJSONArray("items");
                } else {
                    items = new JSONArray();
                }
                ArrayList<PlaylistItem> parsedItems = parser.parseItems(items);
                String method = data.optString("method", "");
                String sourceUrl = data.optString("relatedFile", "");
                
                return new RelatedOpenEvent(mPublicApi);
            case JWPLAYER_MEDIA_RELATED_CLOSE:
                // Reuses the variable declared in the open case; a switch body is one scope in
                // Java, so assigning it here is legal even though this case was entered directly.
                method = data.optString("method", "");
                return new RelatedCloseEvent(mPublicApi);
                
            case JWPLAYER_MEDIA_RELATED_PLAY:
                // "item" is required: getJSONObject throws JSONException if it is absent or not an
                // object.
                PlaylistItem parsedItem = parser.parseItem(data.getJSONObject("item"));
                boolean auto = data.optBoolean("auto", true);
                int index = data.optInt("position", 0);
                return new RelatedPlayEvent(mPublicApi);
        }
        
        return null;
    }
}
