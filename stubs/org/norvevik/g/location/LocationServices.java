// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls, routed to the device LocationManager.
package org.norvevik.g.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
