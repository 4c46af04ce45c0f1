// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

public class VmapAdvertisingConfig extends AdvertisingWithVastCustomizations {
    public final String tag;

    VmapAdvertisingConfig(Builder b) {
        super(b);
        tag = b.tag;
    }

    public static class Builder extends AdvertisingWithVastCustomizations.Builder {
        public String tag;

        @Override
        public VmapAdvertisingConfig build() { return new VmapAdvertisingConfig(this); }
    }
}
