// Stand-in for the JW Player SDK (com.jwplayer:jwplayer-core, not served by the registry): only the members the app calls; the player accepts its config and playlist and plays nothing.
package com.jwplayer.pub.api.configuration.ads;

public abstract class AdvertisingWithVastCustomizations extends AdvertisingConfig {
    public final String skipText;
    public final String skipMessage;
    public final Integer skipOffset;
    public final String adMessage;
    public final String cueText;
    public final Boolean vpaidControls;
    public final String adPodMessage;
    public final Integer requestTimeout;
    public final Integer creativeTimeout;
    public final Boolean conditionalAdOptOut;
    public final AdRules adRules;
    public final OmidConfig omidConfig;

    public AdvertisingWithVastCustomizations(Builder b) {
        super(b);
        skipText = b.skipText;
        skipMessage = b.skipMessage;
        skipOffset = b.skipOffset;
        adMessage = b.adMessage;
        cueText = b.cueText;
        vpaidControls = b.vpaidControls;
        adPodMessage = b.adPodMessage;
        requestTimeout = b.requestTimeout;
        creativeTimeout = b.creativeTimeout;
        conditionalAdOptOut = b.conditionalAdOptOut;
        adRules = b.adRules;
        omidConfig = b.omidConfig;
    }

    public abstract static class Builder extends AdvertisingConfig.Builder {
        String skipText;
        String skipMessage;
        Integer skipOffset;
        String adMessage;
        String cueText;
        Boolean vpaidControls;
        String adPodMessage;
        Integer requestTimeout;
        Integer creativeTimeout;
        Boolean conditionalAdOptOut;
        AdRules adRules;
        OmidConfig omidConfig;

        public Builder skipText(String v) { skipText = v; return this; }
        public Builder skipMessage(String v) { skipMessage = v; return this; }
        public Builder skipOffset(Integer v) { skipOffset = v; return this; }
        public Builder adMessage(String v) { adMessage = v; return this; }
        public Builder cueText(String v) { cueText = v; return this; }
        public Builder vpaidControls(Boolean v) { vpaidControls = v; return this; }
        public Builder adPodMessage(String v) { adPodMessage = v; return this; }
        public Builder requestTimeout(Integer v) { requestTimeout = v; return this; }
        public Builder creativeTimeout(Integer v) { creativeTimeout = v; return this; }
        public Builder conditionalAdOptOut(Boolean v) { conditionalAdOptOut = v; return this; }
        public Builder adRules(AdRules v) { adRules = v; return this; }
        public Builder omidConfig(OmidConfig v) { omidConfig = v; return this; }
    }
}
