// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

import java.util.List;

public class OmidConfig {
    public boolean enabled;
    public List<String> allowedVendors;

    public static class Builder {
        public boolean enabled;
        public List<String> allowedVendors;
    }
}
