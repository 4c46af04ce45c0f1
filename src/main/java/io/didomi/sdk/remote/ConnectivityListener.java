package io.didomi.sdk.remote;

/**
 * <p>Interface used by the {@link ConnectivityHelper}'s users to get notified of network related
 * events</p>
 */
public interface ConnectivityListener {

    /**
     * <p>Notifies the listener that the device is back online</p>
     */
    void onBackOnline();
}
