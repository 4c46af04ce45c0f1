// Stand-in for a JW Player SDK internal class (com.jwplayer:jwplayer-core, not served by the registry) that its vendored code in the tree calls: only the members called.
package com.jwplayer.api.factory;

import com.jwplayer.api.serialization.AdvertisingConfigJson;

public final class ControllerFactory {
    public static AdvertisingConfigJson advertisingConfigJson() { return new AdvertisingConfigJson(); }
}
