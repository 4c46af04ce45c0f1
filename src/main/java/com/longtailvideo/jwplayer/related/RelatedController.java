/*
 * Runs the related-content feature. It listens to playlist, playlist-item and error events,
 * fetches a related feed for the current item, and announces the next item and discovery lists to
 * registered RelatedListeners, reporting analytics through RelatedAnalytics along the way. Each
 * started item is recorded in shownItemIds, the next playlist entry is announced, and a feed
 * request starts unless one is already in flight. Feed requests are given FeedResponseHandler
 * objects that share one RelatedRequestState, which points back to this controller and holds the
 * warning reporter. Once the last playlist item starts, filtered feed items are announced in
 * discovery mode.
 */
package com.longtailvideo.jwplayer.related;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jwplayer.api.serialization.json.PlaylistSerializer;
import com.jwplayer.api.serialization.json.PlaylistSerializers;
import com.jwplayer.init.RequestQueueLifecycle;
import com.jwplayer.pub.api.configuration.RelatedConfig;
import com.jwplayer.pub.api.events.ErrorEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.WarningEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.longtailvideo.jwplayer.javascript.dispatch.ErrorEventBus;
import com.longtailvideo.jwplayer.javascript.dispatch.LayoutConfig;
import com.longtailvideo.jwplayer.eventbridge.WarningEventBridge;
import com.longtailvideo.jwplayer.bridge.events.types.ErrorEventType;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.related.events.RelatedItemEvent;
import com.longtailvideo.jwplayer.related.events.RelatedItemsEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class RelatedController implements VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnPlaylistItemListener, VideoPlayerEvents.OnPlaylistListener, RelatedEventListener {
    public final RelatedAnalytics analytics;
    public final Context context;
    /**
     * The playlist from the most recent PLAYLIST event. onPlaylistItem indexes into it to find the
     * next item and to detect the last index.
     */
    public List playlistItems;
    public PlaylistItem currentItem;
    /**
     * A 12-character id created by sendFeedShown and cleared when the feed closes. sendFeedClick
     * includes it so a click can be tied to the feedShown event before it.
     */
    public String feedShownId;
    public JSONObject feedData;
    public final ArrayList listeners;
    public List relatedItems;
    /**
     * Holds the mediaId of each started item, or its file when mediaId is null. filterShown drops
     * feed items whose key is in this set.
     */
    public final HashSet shownItemIds;
    /**
     * Holds "playlist" while the next item comes from the playlist and "discovery" once it comes
     * from the related feed; the value is sent in analytics payloads.
     */
    public String mode;
    public final ErrorEventBus eventDispatcher;
    public final LayoutConfig sessionHelper;
    public final RelatedRequestState requestState;
    public String requestUrl;
    public String fallbackUrl;
    /**
     * Set when the last playlist item starts while no request is in flight, so that the next
     * publishItems call hands its items to loadDiscovery.
     */
    public boolean playlistEnded;
    /**
     * Set to true by loadFeed and reset by onPlaylistLoaded. While it is true, onPlaylistItem
     * starts no new feed request.
     */
    public boolean requestInFlight;
    public boolean skipFirstPlaylist;
    public String reason;
    public RelatedConfig relatedConfig;

    public interface RelatedListener {
        void onRelatedItemChanged(RelatedItemEvent relatedItemEvent);

        void onRelatedItemsChanged(RelatedItemsEvent relatedItemsEvent);
    }

    public interface DiscoveryListener extends RelatedListener {
        void onDiscoveryItems(RelatedItemsEvent relatedItemsEvent);
    }

    public RelatedController(Context context, ErrorEventBus eventDispatcher, LayoutConfig sessionHelper, WarningEventBridge errorReporter, RelatedAnalytics analytics) {
        this.relatedItems = new ArrayList();
        this.feedShownId = "";
        this.shownItemIds = new HashSet();
        this.playlistEnded = false;
        this.requestInFlight = false;
        this.skipFirstPlaylist = false;
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.sessionHelper = sessionHelper;
        this.analytics = analytics;
        this.listeners = new ArrayList();
        this.mode = "playlist";
        RelatedRequestState relatedRequestState = new RelatedRequestState();
        relatedRequestState.controller = this;
        relatedRequestState.reporter = errorReporter;
        this.requestState = relatedRequestState;
    }

    /**
     * Handlers built with mode 0 or 1 receive a string or JSON success, and mode 2 handles errors;
     * all of them share requestState.
     */
    public final void loadFeed(String str) {
        this.requestUrl = str;
        this.requestInFlight = true;
        // The Volley queue lives in a static field and is created on first use, so every
        // controller shares one queue.
        if (RequestQueueLifecycle.requestQueue == null) {
            RequestQueueLifecycle.requestQueue = Volley.newRequestQueue(this.context);
        }
        RequestQueue requestQueue = RequestQueueLifecycle.requestQueue;
        String substring = str.contains(".") ? str.substring(str.lastIndexOf(".")) : null;
        if (str.contains(".") && substring.contains(".xml")) {
            RelatedRequestState relatedRequestState = this.requestState;
            FeedResponseHandler stringListener = new FeedResponseHandler(relatedRequestState, 0);
            FeedResponseHandler errorListener = new FeedResponseHandler(relatedRequestState, 2);
            StringRequest stringRequest = new StringRequest(str, stringListener, errorListener);
            stringRequest.k = true;
            requestQueue.add(stringRequest);
            return;
        }
        RelatedRequestState relatedRequestState2 = this.requestState;
        FeedResponseHandler jsonListener = new FeedResponseHandler(relatedRequestState2, 1);
        FeedResponseHandler jsonErrorListener = new FeedResponseHandler(relatedRequestState2, 2);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(str, null, jsonListener, jsonErrorListener);
        jsonObjectRequest.k = true;
        requestQueue.add(jsonObjectRequest);
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistListener
    public final void onPlaylistLoaded(PlaylistEvent playlistEvent) {
        List<PlaylistItem> list = playlistEvent.playlist;
        this.playlistItems = list;
        // A single-item playlist that arrives while skipFirstPlaylist is set is stored but resets
        // nothing, and the flag is consumed so the next playlist resets normally.
        if (this.skipFirstPlaylist && list != null && list.size() == 1) {
            this.skipFirstPlaylist = false;
            return;
        }
        // On a new playlist, previously shown ids and related items are forgotten and both request
        // flags are cleared.
        this.shownItemIds.clear();
        this.relatedItems.clear();
        this.requestInFlight = false;
        this.playlistEnded = false;
    }

    /**
     * After the playlist has ended, items go straight to loadDiscovery. Otherwise they replace
     * relatedItems after filtering and are offered only to listeners that are DiscoveryListeners.
     */
    public final void publishItems(List list) {
        if (this.playlistEnded) {
            loadDiscovery(list);
            return;
        }
        List list2 = this.relatedItems;
        if (list2 != null) {
            list2.clear();
        }
        this.relatedItems.addAll(list);
        // The filtered result replaces the list that was just refilled, so relatedItems ends up as
        // whatever filterShown returns.
        this.relatedItems = filterShown(list);
        RelatedItemsEvent itemsEvent = new RelatedItemsEvent(this.relatedItems);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            RelatedListener relatedListener = (RelatedListener) it.next();
            if (relatedListener instanceof DiscoveryListener) {
                ((DiscoveryListener) relatedListener).onDiscoveryItems(itemsEvent);
            }
        }
    }

    /**
     * Reports a click on a feed item, including the current feedShownId, the shown items, the page
     * and the clicked item's 1-based position. An item missing from list gets index 0, because
     * indexOf returns -1.
     */
    public final void sendFeedClick(String str, int i, List list, PlaylistItem playlistItem, boolean z) {
        String str2 = this.reason;
        String str3 = this.mode;
        JSONObject data = this.feedData;
        String str4 = this.requestUrl;
        String str5 = this.feedShownId;
        RelatedAnalytics relatedAnalytics = this.analytics;
        JSONObject payload = new JSONObject();
        PlaylistSerializer serializer = PlaylistSerializers.get();
        try {
            payload.put("mode", str3);
            payload.put("feedData", data);
            payload.put("feedShownId", str5);
            payload.put("itemsShown", serializer.toJsonArray(list));
            payload.put("page", i);
            payload.put("reason", str2);
            payload.put("ui", str);
            payload.put("viewable", z);
            payload.put("target", serializer.toJson(playlistItem));
            payload.put("index", list.indexOf(playlistItem) + 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        relatedAnalytics.plugin.triggerEvent("feedClick", RelatedAnalytics.wrapPayload(str4, payload));
    }

    /**
     * Removes items already played, matching on mediaId or on file when mediaId is null. For
     * example, with shown {a, b}, the list [a, c] gives [c]. The list [a, b] filters down to
     * nothing, so the set is cleared and [a, b] is returned whole rather than leaving an empty
     * list.
     */
    public final List filterShown(List list) {
        if (list != null && !this.shownItemIds.isEmpty()) {
            List arrayList = new ArrayList();
            for (PlaylistItem item : (List<PlaylistItem>) list) {
                String guid = item.mediaId;
                if ((guid != null && !this.shownItemIds.contains(guid)) || (item.mediaId == null && !this.shownItemIds.contains(item.file))) {
                    arrayList.add(item);
                }
            }
            if (arrayList.isEmpty()) {
                this.shownItemIds.clear();
                return list;
            }
            return arrayList;
        }
        return list;
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnErrorListener
    public final void onError(ErrorEvent errorEvent) {
        this.eventDispatcher.removeListener(ErrorEventType.ERROR, this);
        this.sessionHelper.removeListener(PlaylistEventType.PLAYLIST_ITEM, this);
        this.sessionHelper.removeListener(PlaylistEventType.PLAYLIST, this);
    }

    public final void sendFeedShown(String reason, String ui, int itemCount, List list, boolean viewable, int autoTimer) {
        this.reason = reason;
        // The dashes are removed from a random UUID and the first 12 hex characters are kept. The
        // id is stored for later feedClick events.
        this.feedShownId = UUID.randomUUID().toString().replaceAll("-", "").substring(0, 12);
        String str = this.reason;
        String str2 = this.mode;
        JSONObject data = this.feedData;
        String str3 = this.requestUrl;
        RelatedAnalytics relatedAnalytics = this.analytics;
        JSONObject payload = new JSONObject();
        PlaylistSerializer serializer = PlaylistSerializers.get();
        try {
            payload.put("mode", str2);
            payload.put("feedData", data);
            payload.put("feedShownId", this.feedShownId);
            payload.put("itemsShown", serializer.toJsonArray(list));
            payload.put("page", itemCount);
            payload.put("reason", str);
            payload.put("autoTimer", autoTimer);
            payload.put("ui", ui);
            payload.put("viewable", viewable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        relatedAnalytics.plugin.triggerEvent("feedShown", RelatedAnalytics.wrapPayload(str3, payload));
    }

    @Override // com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener
    public final void onPlaylistItem(PlaylistItemEvent playlistItemEvent) {
        PlaylistItem playlistItem = playlistItemEvent.playlistItem;
        // The started item is recorded before any filtering happens, so feed results never offer
        // the item that is playing.
        String str = playlistItem.mediaId;
        HashSet hashSet = this.shownItemIds;
        if (str != null) {
            hashSet.add(str);
        } else {
            hashSet.add(playlistItem.file);
        }
        String str2 = playlistItemEvent.playlistItem.relatedFeed;
        // Nothing else happens unless the item has its own related feed or a RelatedConfig exists;
        // the item's own feed takes precedence over the config file.
        if (str2 != null || this.relatedConfig != null) {
            if (str2 == null) {
                str2 = this.relatedConfig.file;
            }
            // The MEDIAID placeholder is replaced with the item's id. For example,
            // ".../feed/MEDIAID" with id "abc" becomes ".../feed/abc", and it stays unchanged when
            // mediaId is null.
            if (str2 != null && str2.contains("MEDIAID") && str != null) {
                str2 = str2.replace("MEDIAID", str);
            }
            // For example, index 2 in a three-item playlist is the last item. With a request in
            // flight, the current related items go to discovery at once; otherwise playlistEnded
            // defers them to publishItems.
            if (playlistItemEvent.index == this.playlistItems.size() - 1) {
                if (this.requestInFlight) {
                    loadDiscovery(this.relatedItems);
                } else {
                    this.playlistEnded = true;
                }
            } else {
                // Announces the next playlist entry to every listener. Any exception, such as a
                // missing next entry or a listener failure, is swallowed.
                try {
                    PlaylistItem playlistItem2 = (PlaylistItem) this.playlistItems.get(playlistItemEvent.index + 1);
                    this.currentItem = playlistItem2;
                    this.mode = "playlist";
                    RelatedItemEvent relatedItemEvent = new RelatedItemEvent(playlistItem2);
                    Iterator it = this.listeners.iterator();
                    while (it.hasNext()) {
                        ((RelatedListener) it.next()).onRelatedItemChanged(relatedItemEvent);
                    }
                } catch (Exception unused) {
                }
            }
            // A new request starts only when none is pending. The item's feed is tried first, then
            // fallbackUrl, and if neither is set a warning is dispatched.
            if (!this.requestInFlight) {
                if (str2 != null && !str2.isEmpty()) {
                    if (str2.startsWith("//")) {
                        str2 = "https:".concat(str2);
                    }
                    loadFeed(str2);
                    return;
                }
                String str3 = this.fallbackUrl;
                if (str3 == null || str3.isEmpty()) {
                    WarningEventBridge reporter = this.requestState.reporter;
                    WarningEvent warningEvent = new WarningEvent(null, "Related file URI unavailable", -1);
                    reporter.dispatchEvent(ErrorEventType.WARNING, warningEvent);
                    return;
                }
                String str4 = this.fallbackUrl;
                if (str4.startsWith("//")) {
                    str4 = "https:".concat(str4);
                }
                loadFeed(str4);
            }
        }
    }

    /**
     * Filters the items and makes the first remaining one the current item in discovery mode. A
     * null or empty result sends warning 302602 instead.
     */
    public final void loadDiscovery(List relatedItems) {
        this.relatedItems = filterShown(relatedItems);
        List list = this.relatedItems;
        if (list != null && list.size() > 0) {
            PlaylistItem playlistItem = (PlaylistItem) this.relatedItems.get(0);
            this.currentItem = playlistItem;
            this.mode = "discovery";
            RelatedItemEvent relatedItemEvent = new RelatedItemEvent(playlistItem);
            List list2 = this.relatedItems;
            RelatedItemsEvent itemsEvent = new RelatedItemsEvent(list2);
            JSONObject data = this.feedData;
            JSONObject payload = new JSONObject();
            PlaylistSerializer serializer = PlaylistSerializers.get();
            try {
                payload.put("playlist", serializer.toJsonArray(list2));
                payload.put("feedData", data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The playlist analytics event is wrapped with a null feed URL, unlike the feedShown
            // and feedClick events.
            this.analytics.plugin.triggerEvent("playlist", RelatedAnalytics.wrapPayload(null, payload));
            Iterator it = this.listeners.iterator();
            // Each listener receives the item list before the current item.
            while (it.hasNext()) {
                RelatedListener relatedListener = (RelatedListener) it.next();
                relatedListener.onRelatedItemsChanged(itemsEvent);
                relatedListener.onRelatedItemChanged(relatedItemEvent);
            }
            return;
        }
        this.requestState.reporter.sendWarning("Error code: 302602 Related playlist returned is empty", 302602);
    }

    /**
     * Reports the feed being opened or closed with the given method. Closing clears feedShownId
     * and sends only the visible and method fields, while opening also adds the feed URL, the
     * items, the autoplay flag and the feed data.
     */
    public final void reportVisibility(boolean opened, String method) {
        RelatedConfig relatedConfig = this.relatedConfig;
        // Autoplay is true only when autoplayMode equals "autoplay"; a null mode is treated as
        // "none".
        boolean equals = relatedConfig != null && (relatedConfig.autoplayMode != null ? relatedConfig.autoplayMode : "none").equals("autoplay");
        if (!opened) {
            this.feedShownId = "";
        }
        List list = this.relatedItems;
        JSONObject data = this.feedData;
        String str = this.requestUrl;
        RelatedAnalytics relatedAnalytics = this.analytics;
        JSONObject payload = new JSONObject();
        try {
            payload.put("visible", opened);
            payload.put("method", method);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (opened) {
            try {
                payload.put("feed", str);
                payload.put("items", PlaylistSerializers.get().toJsonArray(list));
                payload.put("autoplay", equals);
                payload.put("feedData", data);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        String wrapped = RelatedAnalytics.wrapPayload(str, payload);
        relatedAnalytics.plugin.triggerEvent(opened ? "open" : "close", wrapped);
    }
}
