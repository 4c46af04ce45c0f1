// Stand-in for a JW Player SDK internal class (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree calls: only the members called.
package com.jwplayer.api.serialization;

import com.jwplayer.pub.api.media.ads.dai.ImaDaiSettings;
import org.json.JSONObject;

public final class ImaDaiSettingsJson {
    public static ImaDaiSettings parseImaDaiSettings(JSONObject json) { return new ImaDaiSettings(json); }

    public static JSONObject toJson(ImaDaiSettings settings) { return settings.json; }
}
