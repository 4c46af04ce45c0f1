// Stand-in for the Amazon Publisher Services / TAM SDK (com.amazon.android:aps-sdk, not served by the registry): only the members the app calls; a bid request always fails with no fill.
package com.amazon.device.ads;

public final class AdRegistration {
    private static boolean geoLocation;

    private AdRegistration() {}

    public static void useGeoLocation(boolean enabled) { geoLocation = enabled; }
}
