// Stand-in for the Amazon Publisher Services / TAM SDK (com.amazon.android:aps-sdk, not served by the registry): only the members the app calls; a bid request always fails with no fill.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final DTBAdNetworkInfo networkInfo;
    private final List<DTBAdSize> adSizes = new ArrayList<>();

    public DTBAdRequest(DTBAdNetworkInfo networkInfo) { this.networkInfo = networkInfo; }

    public void setSizes(DTBAdSize... sizes) {
        adSizes.clear();
        adSizes.addAll(Arrays.asList(sizes));
    }

    public List<DTBAdSize> getAdSizes() { return adSizes; }

    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No fill")));
    }
}
