/*
 * Sends related-plugin events into the player's script context through a ScriptBridge.
 */
package com.longtailvideo.jwplayer.related;

import com.longtailvideo.jwplayer.bridge.ScriptBridge;
import com.longtailvideo.jwplayer.javascript.commands.CommandArgument;
import com.longtailvideo.jwplayer.player.PlayerPlugin;

public final class JsPluginBridge implements PlayerPlugin {
    public final ScriptBridge webView;

    public JsPluginBridge(ScriptBridge scriptBridge) {
        this.webView = scriptBridge;
    }

    public final void triggerEvent(String str, String str2) {
        // The event name sits inside quotes, but str2 goes in as-is, so it must already be a valid
        // script expression such as JSON text.
        String script = androidx.constraintlayout.motion.widget.a_2.l("playerInstance.plugins.related.trigger('", str, "',", str2, ");");
        this.webView.evaluateScript(script, true, new CommandArgument[0]);
    }
}
