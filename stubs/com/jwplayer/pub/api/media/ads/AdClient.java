// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.media.ads;

import java.util.Locale;

public enum AdClient {
    IMA, VAST, IMA_DAI;

    /** The client named in an advertising block, in any case; an unknown or missing name throws IllegalArgumentException. */
    public static AdClient fromString(String name) {
        if (name == null) throw new IllegalArgumentException("no ad client");
        return valueOf(name.toUpperCase(Locale.US));
    }
}
