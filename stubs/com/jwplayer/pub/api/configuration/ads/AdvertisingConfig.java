// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdClient;

public abstract class AdvertisingConfig {
    public final AdClient adClient;

    public AdvertisingConfig(Builder builder) {
        adClient = builder.adClient;
    }

    public abstract static class Builder {
        public AdClient adClient;

        public abstract AdvertisingConfig build();
    }
}
