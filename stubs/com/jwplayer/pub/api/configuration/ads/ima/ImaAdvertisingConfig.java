// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads.ima;

import com.jwplayer.pub.api.media.ads.AdBreak;
import java.util.List;

public class ImaAdvertisingConfig {
    private final List<AdBreak> schedule;

    ImaAdvertisingConfig(Builder b) { schedule = b.schedule; }

    public List<AdBreak> getSchedule() { return schedule; }

    public static class Builder {
        private List<AdBreak> schedule;

        public Builder schedule(List<AdBreak> schedule) {
            this.schedule = schedule;
            return this;
        }

        public ImaAdvertisingConfig build() { return new ImaAdvertisingConfig(this); }
    }
}
