/*
 * Builds a jwplayer.mobileSdk.trigger(...) script call from an event name and one to four
 * arguments, joined with ", ", and passes it to ScriptBridge.evaluateScript with true. Each
 * argument is inserted as raw text, so callers must pass finished JavaScript literals, as
 * JsEventDispatcher does by wrapping strings in single quotes.
 */
package com.longtailvideo.jwplayer.bridge;

public final class MobileSdkTrigger implements ScriptTrigger {

    public final ScriptBridge scriptBridge;
    public final JsBridge jsBridge;

    public MobileSdkTrigger(ScriptBridge scriptBridge, JsBridge jsBridge) {
        this.scriptBridge = scriptBridge;
        this.jsBridge = jsBridge;
    }

    public final void triggerEvent(String event, String arg1) {
        scriptBridge.evaluateScript("jwplayer.mobileSdk.trigger(" + event + ", " + arg1 + ");", true);
    }

    public final void triggerEvent(String event, String arg1, String arg2) {
        scriptBridge.evaluateScript("jwplayer.mobileSdk.trigger(" + event + ", " + arg1 + ", " + arg2 + ");", true);
    }

    public final void triggerEvent(String event, String arg1, String arg2, String arg3) {
        scriptBridge.evaluateScript("jwplayer.mobileSdk.trigger(" + event + ", " + arg1 + ", " + arg2 + ", " + arg3 + ");", true);
    }

    /**
     * Example: event 'visualQuality' with 'p1', 'auto', a JSON object and a quoted label gives
     * jwplayer.mobileSdk.trigger('visualQuality', 'p1', 'auto', {...}, "label");.
     */
    public final void triggerEvent(String event, String arg1, String arg2, String arg3, String arg4) {
        String r = "jwplayer.mobileSdk.trigger(" + event + ", " + arg1 + ", " + arg2 + ", " + arg3 + ", " + arg4 + ");";
        scriptBridge.evaluateScript((r), true);

    }
}
