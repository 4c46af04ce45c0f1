// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

public class AdRules {
    public final Integer startOn;
    public final Integer frequency;
    public final Integer timeBetweenAds;
    public final String startOnSeek;

    public AdRules(Builder b) {
        startOn = b.startOn;
        frequency = b.frequency;
        timeBetweenAds = b.timeBetweenAds;
        startOnSeek = b.startOnSeek;
    }

    public static class Builder {
        public Integer startOn;
        public Integer frequency;
        public Integer timeBetweenAds;
        public String startOnSeek;
    }
}
