/*
 * Event bridge for the related plugin, with the JavaScript object name fixed to
 * "RelatedEventHandler" and the event set fixed to RelatedEventType. Its script waits for a ready
 * event on the player, fetches the plugin by name, and only if the plugin exists subscribes each
 * event on the plugin rather than on the player.
 */
package com.longtailvideo.jwplayer.eventbridge;

import android.os.Handler;

import com.longtailvideo.jwplayer.bridge.config.ConfigStore;
import com.longtailvideo.jwplayer.javascript.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.events.json.RelatedEventParser;
import com.longtailvideo.jwplayer.bridge.js.types.MappableEventType;
import com.longtailvideo.jwplayer.bridge.js.types.RelatedEventType;

public final class RelatedEventBridge<T extends Enum<T> & MappableEventType> extends EventBridge<T> {
    public final String pluginName;

    public RelatedEventBridge(Handler handler, Handler jsHandler, ConfigStore host, RelatedEventParser converter, EventDispatcher[] listeners) {
        super(handler, jsHandler, host, "RelatedEventHandler", RelatedEventType.class, converter, listeners);
        this.pluginName = "related";
    }

    @Override
    public final String buildScript() {
        // With pluginName "related" this yields relatedPlugin =
        // playerInstance.getPlugin('related') inside a 'relatedReady' handler.
        String pluginVariable = this.pluginName + "Plugin";
        String readyEventName = this.pluginName.equals("related") ? "'relatedReady'" : "'ready'";
        
        StringBuilder scriptBuilder = new StringBuilder();
        scriptBuilder.append("playerInstance.on(")
            .append(readyEventName)
            .append(", function(params) { ").append(pluginVariable).append(" = playerInstance.getPlugin('").append(this.pluginName).append("'); if(")
            .append(pluginVariable)
            .append(") { ");
        
        // Unlike the base script, no event is skipped here; each name's table index is what the
        // plugin callback passes back to onEvent.
        for (int i = 0; i < this.eventNames.length; i++) {
            String eventName = this.eventNames[i];
            scriptBuilder.append(pluginVariable)
                .append(".on('")
                .append(eventName)
                .append("', function(params) { ")
                .append(this.playerName)
                .append(".onEvent(")
                .append(i)
                .append(", JSON.stringify(params)); });");
        }
        
        // Closes both the if block around the plugin and the ready callback opened above.
        scriptBuilder.append("} });");
        
        return scriptBuilder.toString();
    }
}
