// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

import com.jwplayer.pub.api.media.ads.AdBreak;
import java.util.List;

public class VastAdvertisingConfig extends AdvertisingWithVastCustomizations {
    public final List<AdBreak> schedule;

    VastAdvertisingConfig(Builder b) {
        super(b);
        schedule = b.schedule;
    }

    public static class Builder extends AdvertisingWithVastCustomizations.Builder {
        public List<AdBreak> schedule;

        @Override
        public VastAdvertisingConfig build() { return new VastAdvertisingConfig(this); }
    }
}
