// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls, routed to the device LocationManager.
package org.norvevik.g.location;

import android.content.Intent;
import android.location.Location;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationResult {
    static final String EXTRA = "org.norvevik.g.location.EXTRA_LOCATION_RESULT";

    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations == null ? Collections.emptyList() : locations;
    }

    public List<Location> getLocations() { return locations; }

    public Location getLastLocation() { return locations.isEmpty() ? null : locations.get(locations.size() - 1); }

    public static boolean hasResult(Intent intent) { return intent != null && intent.hasExtra(EXTRA); }

    public static LocationResult extractResult(Intent intent) {
        if (!hasResult(intent)) return null;
        ArrayList<Location> list = intent.getParcelableArrayListExtra(EXTRA);
        return new LocationResult(list);
    }
}
