// Stand-in for a JW Player SDK internal class (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree calls: only the members called.
package com.jwplayer.api.advertising.config;

import org.json.JSONObject;

/** The IMA SDK settings of an advertising block, kept as read (ImaSdkSettingsJson reads and writes them). */
public class ImaSdkSettings2 {
    public final JSONObject json;

    public ImaSdkSettings2(JSONObject json) { this.json = json; }
}
