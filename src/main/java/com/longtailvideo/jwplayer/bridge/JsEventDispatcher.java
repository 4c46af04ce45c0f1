package com.longtailvideo.jwplayer.bridge;

import com.jwplayer.api.serialization.json.JsonHelper;
import com.jwplayer.pub.api.media.adaptive.QualityLevel;

import org.json.JSONObject;

/**
 * Formats each value as a JavaScript literal for MobileSdkTrigger. Strings are wrapped in single
 * quotes (the quality label is escaped and quoted with JSONObject.quote), numbers are passed as
 * String.valueOf text, and the quality level is passed as a JSON object.
 */
public final class JsEventDispatcher implements EventSink {

    public final MobileSdkTrigger jsTrigger;

    public JsEventDispatcher(MobileSdkTrigger trigger) {
        jsTrigger = trigger;
    }

    public final void sendState(String playerId, PlaybackState playbackState) {
        // Example: player "p1" in PLAYING gives jwplayer.mobileSdk.trigger('state', 'p1',
        // 'playing');
        jsTrigger.triggerEvent("'state'", "'" + playerId + "'", "'" + playbackState.toString() + "'");
    }

    public final void sendSeekableRange(String playerId, double start, double end) {
        // The range ends stay unquoted so script receives numbers. For example, 0.0 and 12.5 are
        // sent as 0.0, 12.5.
        jsTrigger.triggerEvent("'seekableRangeChanged'", "'" + playerId + "'", String.valueOf(start), String.valueOf(end));
    }

    public final void sendVisualQuality(String playerId, boolean auto, QualityLevel qualityLevel, String label) {
        String mode = auto ? "auto" : "manual";
        String json = JsonHelper.toJson(qualityLevel).toString();
        jsTrigger.triggerEvent("'visualQuality'", "'" + playerId + "'", "'" + mode + "'", json, JSONObject.quote(label));
    }

    public final void sendSeeking(String playerId) {
        jsTrigger.triggerEvent("'seeking'", "'" + playerId + "'");
    }
}
