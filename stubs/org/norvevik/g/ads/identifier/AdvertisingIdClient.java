// Stand-in for the G+H ads-identifier adapter of the routing layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls, routed to the served Play services ads-identifier client.
package org.norvevik.g.ads.identifier;

import android.content.Context;

/** Only the Google route: the advertising id comes from Play services, and its failures pass through. */
public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static Info getAdvertisingIdInfo(Context context) throws Exception {
        return new Info(com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context));
    }

    public static final class Info {
        private final com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info;

        Info(com.google.android.gms.ads.identifier.AdvertisingIdClient.Info info) {
            this.info = info;
        }

        public String getId() { return info.getId(); }

        public boolean isLimitAdTrackingEnabled() { return info.isLimitAdTrackingEnabled(); }
    }
}
