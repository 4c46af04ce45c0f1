// Stand-in for the G+H location adapter layer org.norvevik.g (a Google/Huawei routing layer; absent from the tree, not served): only the members the app calls, routed to the device LocationManager.
package org.norvevik.g.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.norvevik.g.tasks.Task;

/**
 * Reads the device's LocationManager: the last location is the newest known fix of any provider,
 * and updates come from the best enabled provider. Missing permission throws SecurityException.
 */
public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> LISTENERS = new HashMap<>();

    private static final Map<PendingIntent, LocationListener> INTENT_LISTENERS = new HashMap<>();

    private final LocationManager manager;
    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
        }
        return Task.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        String provider = request.getPriority() == LocationRequest.getPRIORITY_HIGH_ACCURACY()
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) {
            callback.onLocationAvailability(new LocationAvailability(false));
            return Task.forResult(null);
        }
        final int[] left = {request.getNumUpdates()};
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (--left[0] <= 0) removeLocationUpdates(callback);
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }
        };
        synchronized (LISTENERS) {
            LISTENERS.put(callback, listener);
        }
        manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener,
                looper != null ? looper : Looper.getMainLooper());
        callback.onLocationAvailability(new LocationAvailability(true));
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (LISTENERS) {
            listener = LISTENERS.remove(callback);
        }
        if (listener != null) manager.removeUpdates(listener);
        return Task.forResult(null);
    }

    /** Each update is sent through the intent, with the location as the LocationResult the intent's reader extracts. */
    public Task<Void> requestLocationUpdates(LocationRequest request, final PendingIntent intent) {
        removeLocationUpdates(intent);
        String provider = request.getPriority() == LocationRequest.getPRIORITY_HIGH_ACCURACY()
                && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!manager.isProviderEnabled(provider)) return Task.forResult(null);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Intent fillIn = new Intent();
                fillIn.putParcelableArrayListExtra(LocationResult.EXTRA, new ArrayList<>(Collections.singletonList(location)));
                try {
                    intent.send(context, 0, fillIn);
                } catch (PendingIntent.CanceledException e) {
                    removeLocationUpdates(intent);
                }
            }
        };
        synchronized (INTENT_LISTENERS) {
            INTENT_LISTENERS.put(intent, listener);
        }
        manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener,
                Looper.getMainLooper());
        return Task.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        LocationListener listener;
        synchronized (INTENT_LISTENERS) {
            listener = INTENT_LISTENERS.remove(intent);
        }
        if (listener != null) manager.removeUpdates(listener);
        return Task.forResult(null);
    }
}
