/*
 * Typed event bridge for MetaType events that adds no behavior of its own: the name table, the
 * generated script and the fan-out dispatch are all inherited unchanged from the base bridge.
 */
package com.longtailvideo.jwplayer.eventbridge;

import android.os.Handler;

import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.events.json.EventMapper;
import com.longtailvideo.jwplayer.bridge.js.types.MetaType;

public final class ProviderEventBridge extends EventBridge<MetaType> {
    public ProviderEventBridge(
            Handler bridgeHandler, Handler jsHandler, ConfigStore host, String playerName, 
           Class eventTypes, EventMapper converter, EventDispatcher[] listeners
    ) {
        super(bridgeHandler, jsHandler, host, playerName, eventTypes, converter, listeners);
    }
}
