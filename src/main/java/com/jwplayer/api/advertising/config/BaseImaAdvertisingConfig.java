/*
 * Shared base for IMA configs that carry SDK settings: the builder presets the client to IMA, and
 * the constructor copies the settings once the parent constructor has run on the same builder.
 */
package com.jwplayer.api.advertising.config;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdClient;

public abstract class BaseImaAdvertisingConfig extends AdvertisingConfig {
    public final ImaSdkSettings2 imaSdkSettings;

    public static abstract class BaseImaAdvertisingConfigBuilder extends AdvertisingConfig.Builder {
        public ImaSdkSettings2 imaSdkSettings;

        public BaseImaAdvertisingConfigBuilder() {
            this.adClient = AdClient.IMA;
        }
    }

    public BaseImaAdvertisingConfig(BaseImaAdvertisingConfigBuilder builder) {
        super(builder);
        this.imaSdkSettings = builder.imaSdkSettings;
    }
}
