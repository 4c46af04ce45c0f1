// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls. Only the Google route exists, so the codes are Google's.
package org.norvevik.g.location;

public class GeofenceStatusCodes {
    public static int getGEOFENCE_NOT_AVAILABLE() {
        return com.google.android.gms.location.GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE;
    }

    public static int getGEOFENCE_TOO_MANY_GEOFENCES() {
        return com.google.android.gms.location.GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES;
    }

    public static int getGEOFENCE_TOO_MANY_PENDING_INTENTS() {
        return com.google.android.gms.location.GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS;
    }
}
