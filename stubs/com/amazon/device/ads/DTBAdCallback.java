// Stand-in for the Amazon Publisher Services / TAM SDK (com.amazon.android:aps-sdk, not served by the registry): only the members the app calls; a bid request always fails with no fill.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
