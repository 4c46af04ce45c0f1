/*
 * Exposes onPlaylistItemCallbackInvoked to WebView JavaScript through @JavascriptInterface. Each
 * call evaluates resolvePromise() through the JsBridge's ScriptBridge, whatever handler name or
 * index is passed. The constructor posts a task built from this object and the ConfigStore to the
 * main handler, so that work runs after construction on the handler's thread.
 */
package com.longtailvideo.jwplayer.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.google.common.cache.d;
import com.jwplayer.api.serialization.json.JsonSerializer;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.bridge.config.ConfigStore;

public final class PlaylistItemCallback {

    public final JsBridge bridge;

    public final VideoPlayerEvents.PlaylistItemCallbackListener.PlaylistItemDecision playlistItemDecision =
            new VideoPlayerEvents.PlaylistItemCallbackListener.PlaylistItemDecision() {
            };

    public PlaylistItemCallback(Handler mainHandler, ConfigStore configuration, JsBridge bridge, JsonSerializer serializer) {
        this.bridge = bridge;

        mainHandler.post(new d(19, this, (configuration)));

    }


    @JavascriptInterface
    public final void onPlaylistItemCallbackInvoked(
            String callbackHandler, int playlistIndex) {
        bridge.scriptBridge.evaluateScript("resolvePromise()", true);
    }

}
