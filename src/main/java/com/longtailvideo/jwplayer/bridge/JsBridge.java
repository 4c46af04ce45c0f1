/*
 * Holds a ScriptBridge that PlaylistItemCallback reaches through bridge.scriptBridge to run
 * script.
 */
package com.longtailvideo.jwplayer.bridge;

public class JsBridge implements Bridgeable {

    public final ScriptBridge scriptBridge;

    public JsBridge(ScriptBridge scriptBridge) {
        this.scriptBridge = scriptBridge;
    }

}
