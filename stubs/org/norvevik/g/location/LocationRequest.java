// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls, routed to the device LocationManager.
package org.norvevik.g.location;

public class LocationRequest {
    private int priority = getPRIORITY_BALANCED_POWER_ACCURACY();
    private long interval = 3600000L;
    private long fastestInterval = 600000L;
    private int numUpdates = Integer.MAX_VALUE;
    private float smallestDisplacement;
    private long expirationTime = Long.MAX_VALUE;
    private long maxWaitTime;

    public static LocationRequest create() { return new LocationRequest(); }

    public static int getPRIORITY_HIGH_ACCURACY() { return 100; }

    public static int getPRIORITY_BALANCED_POWER_ACCURACY() { return 102; }

    public static int getPRIORITY_NO_POWER() { return 105; }

    public int getPriority() { return priority; }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public long getInterval() { return interval; }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public long getFastestInterval() { return fastestInterval; }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public int getNumUpdates() { return numUpdates; }

    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }

    public float getSmallestDisplacement() { return smallestDisplacement; }

    public long getExpirationTime() { return expirationTime; }

    public LocationRequest setExpirationTime(long millis) {
        this.expirationTime = millis;
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }

    public long getMaxWaitTime() { return maxWaitTime; }

    public LocationRequest setMaxWaitTime(long millis) {
        this.maxWaitTime = millis;
        return this;
    }
}
