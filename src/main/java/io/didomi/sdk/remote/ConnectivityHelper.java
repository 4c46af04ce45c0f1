package io.didomi.sdk.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>A simple helper to watch for network connectivity changes</p>
 */
public class ConnectivityHelper extends BroadcastReceiver {

    private final ConnectivityManager connectivityManager;
    /**
     * addListener keeps this list free of duplicates. Listeners are notified in the order they
     * were added.
     */
    private final List<ConnectivityListener> listeners = new ArrayList<>();

    /**
     * <p>Default constructor</p>
     * @param context The context hosting the helper
     */
    public ConnectivityHelper(Context context) {
        // The constructor does not register this receiver. onReceive only runs once the helper is
        // registered for connectivity broadcasts elsewhere.
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * <p>Adds the provided listener to the list of listeners to notify in case of connectivity
     * change</p>
     * @param listener A {@link ConnectivityListener} instance
     */
    public void addListener(ConnectivityListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * <p>Checks that the device is currently online</p>
     * @return true if the device is currently online
     */
    public boolean isOnline() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network. A network that is still connecting
        // already counts as online.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * <p>Removes the provided listener from the set of listeners to notify in case of connectivity
     * change</p>
     * @param listener A {@link ConnectivityListener} instance
     */
    public void removeListener(ConnectivityListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast that finds the device online notifies the listeners, even if it was
        // already online. Going offline notifies no one.
        if (isOnline()) {
            // The loop runs over a copy because listeners may remove themselves in onBackOnline,
            // as RemoteFileCache does. Changing the list during iteration would throw
            // ConcurrentModificationException.
            List<ConnectivityListener> listenersCopy = new ArrayList<>(listeners);
            for (ConnectivityListener listener : listenersCopy) {
                listener.onBackOnline();
            }
        }
    }
}
