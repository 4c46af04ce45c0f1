// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the breadcrumb SDK calls (activity recognition), Google route.
package org.norvevik.g.location;

/** The activity types are the served Play services location ones. */
public final class DetectedActivity {
    private DetectedActivity() {}

    public static int getIN_VEHICLE() { return com.google.android.gms.location.DetectedActivity.IN_VEHICLE; }

    public static int getON_BICYCLE() { return com.google.android.gms.location.DetectedActivity.ON_BICYCLE; }

    public static int getSTILL() { return com.google.android.gms.location.DetectedActivity.STILL; }

    public static int getWALKING() { return com.google.android.gms.location.DetectedActivity.WALKING; }

    public static int getRUNNING() { return com.google.android.gms.location.DetectedActivity.RUNNING; }
}
