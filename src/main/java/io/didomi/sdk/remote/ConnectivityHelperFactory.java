package io.didomi.sdk.remote;

import android.content.Context;

/**
 * <p>Creates new instances of the {@link ConnectivityHelper} class</p>
 */

public class ConnectivityHelperFactory {

    /**
     * <p>Instanciates and initializes a new {@link ConnectivityHelper}</p>
     * @param context The context to use
     * @return A new instance of the {@link ConnectivityHelper}
     */
    public ConnectivityHelper createConnectivityHelper(Context context) {
        // Each call builds a new helper, so listeners added to one instance are not seen by
        // another.
        return new ConnectivityHelper(context);
    }
}
