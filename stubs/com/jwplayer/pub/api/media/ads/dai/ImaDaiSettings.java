// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.ads.dai;

import org.json.JSONObject;

/** The IMA DAI settings of an advertising block, kept as read (ImaDaiSettingsJson reads and writes them). */
public class ImaDaiSettings {
    public final JSONObject json;

    public ImaDaiSettings(JSONObject json) { this.json = json; }
}
