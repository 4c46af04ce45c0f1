/*
 * Converts playlist payloads into loaded, item and complete events, handing item parsing to
 * mParser. Both the loaded and item cases need mParser set beforehand, and their keys are required
 * lookups that throw JSONException when absent.
 */
package com.longtailvideo.jwplayer.events.json;

import com.jwplayer.api.serialization.json.ItemParser;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.events.json.types.PlaylistEventType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaylistEventParser extends EventMapper<PlaylistEventType> {
    /**
     * Never assigned in this class; callers set it, or the loaded and item cases throw
     * NullPointerException.
     */
    public ItemParser mParser;

    @Override
    public final Event convert(Enum genericEventType, JSONObject data) throws JSONException {
        ItemParser  parser = mParser;
        switch ((PlaylistEventType) genericEventType) {
            case JWPLAYER_PLAYLIST_LOADED:
                // getJSONArray throws JSONException when "playlist" is missing or not an array.
                ArrayList<PlaylistItem> playlist = parser.parseItems(data.getJSONArray("playlist"));
                return new PlaylistEvent(mPublicApi, playlist);

            case JWPLAYER_PLAYLIST_ITEM:
                // Both "index" and "item" are required, so a payload lacking either fails instead
                // of producing an event.
                int index = data.getInt("index");
                PlaylistItem item = parser.parseItem(data.getJSONObject("item"));
                return new PlaylistItemEvent(mPublicApi, index, item);

            case JWPLAYER_PLAYLIST_COMPLETE:
                return new PlaylistCompleteEvent(mPublicApi);
        }
        
        return null;
    }
}
