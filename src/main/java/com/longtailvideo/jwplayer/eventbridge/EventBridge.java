/*
 * Bridges named events from a JavaScript player running in a web view to Java event dispatchers.
 * The constructor builds an index-to-name table from the enum class and posts a setup task to the
 * JS handler. buildScript turns that table into a script that subscribes to each event and calls
 * back onEvent with the event's index and its JSON payload. onEvent is called on a JavaScript
 * binding thread and posts the index and raw data to the Java handler, and dispatchEvent fans a
 * built event out to every dispatcher in array order.
 */
package com.longtailvideo.jwplayer.eventbridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.Event;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.events.json.EventMapper;
import com.longtailvideo.jwplayer.bridge.js.types.MappableEventType;

import java.util.ArrayList;
import java.util.List;

public class EventBridge<T extends Enum<T> & MappableEventType> implements JWPlayer.PlayerInitializationListener, DialogButtonListener {
    public static final List IGNORED_EVENT_NAMES = new ArrayList<String>() {{
        add("time");
        add("adTime");
    }};

    public final Handler handler;

    public final String playerName;
    public final Enum[] eventTypes;
    public final String[] eventNames;
    public final EventMapper converter;
    public final EventDispatcher[] listeners;

    public EventBridge(Handler javaHandler, Handler jsHandler, ConfigStore host, String playerName, Class eventTypes, EventMapper converter, EventDispatcher[] listeners) {
        this.handler = javaHandler;

        this.playerName = playerName;

        // getEnumConstants returns constants in ordinal order, so eventNames[i] names
        // eventTypes[i] and the index a script passes to onEvent maps straight back to its enum
        // constant; the class must be an enum whose constants implement MappableEventType, or the
        // casts fail.
        this.eventTypes = (Enum[]) eventTypes.getEnumConstants();
        this.eventNames = new String[this.eventTypes.length];
        for (Enum event : (Enum[]) eventTypes.getEnumConstants()) {
            this.eventNames[event.ordinal()] = ((MappableEventType) event).getEventName();
        }

        this.converter = converter;

        this.listeners = listeners;

        // The posted task runs later on the JS handler's thread, after the constructor has
        // returned.
        jsHandler.post(new com.google.common.cache.d(17, this, host));
    }

    /**
     * Subclasses override this to rewrite the event and then call it; an empty listeners array
     * makes it a no-op.
     */
    public void dispatchEvent(T enumType, Event event) {
        for (EventDispatcher listener : listeners) {
            listener.dispatch(enumType, event);
        }
    }

    @JavascriptInterface
    public void onEvent(final int eventIndex, final String rawData) {
        // JavascriptInterface methods run on a web view binding thread rather than on the
        // handler's thread, so nothing is processed here beyond the post.
        handler.post(new androidx.activity.i_2(this, eventIndex, rawData, 5));
    }

    @Override
    public String buildScript() {
        StringBuilder scriptBuilder = new StringBuilder();
        for (int index = 0; index < this.eventNames.length; index++) {
            String eventName = this.eventNames[index];
            // "time" gets no subscription, so its index is never sent, though it keeps its slot in
            // the table; "adTime" is still subscribed here.
            if (eventName.equals("time")) continue;

            // A DOM document does not stringify to its markup, so the wrapper for this event
            // replaces p.xml with the serialized root element, or with an error message string,
            // before stringifying.
            boolean isXMLEvent = eventName.equals("adLoadedXML");

            if (isXMLEvent) {
                scriptBuilder.append("playerInstance.on('").append(eventName).append("', function(params) { ")
                        .append(this.playerName).append(".onEvent(").append(index).append(", function(p){ ")
                        .append(" try { ")
                        .append(" p.xml = new XMLSerializer().serializeToString(p.xml.documentElement)")
                        .append("} catch (error) {p.xml = 'Error serializing XML: ' + error.message;}; ")
                        .append("return JSON.stringify(p);}(params)")
                        .append("); });");
            } else {
                // With playerName "Bridge" and "play" at index 3 this emits:
                // playerInstance.on('play', function(params) { Bridge.onEvent(3,
                // JSON.stringify(params)); });
                scriptBuilder.append("playerInstance.on('").append(eventName).append("', function(params) { ")
                        .append(this.playerName).append(".onEvent(").append(index).append(", JSON.stringify(params)); });");
            }
        }

        return scriptBuilder.toString();
    }

    @Override
    public final void onPlayerInitialized(JWPlayer player) {
        // Events converted before this call see whatever player the mapper already held.
        this.converter.player = player;
    }
}
