// Stand-in for a JW Player SDK internal class (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree calls: only the members called.
package com.jwplayer.api.serialization;

import com.jwplayer.api.advertising.config.ImaSdkSettings2;
import org.json.JSONObject;

public final class ImaSdkSettingsJson {
    public static ImaSdkSettings2 parseImaSdkSettings(JSONObject json) { return new ImaSdkSettings2(json); }

    public static JSONObject toJson(ImaSdkSettings2 settings) { return settings.json; }
}
