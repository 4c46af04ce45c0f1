// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls, routed to the device LocationManager.
package org.norvevik.g.location;

public class LocationAvailability {
    private final boolean available;

    public LocationAvailability(boolean available) { this.available = available; }

    public boolean isLocationAvailable() { return available; }

    @Override
    public String toString() { return "LocationAvailability[isLocationAvailable: " + available + "]"; }
}
