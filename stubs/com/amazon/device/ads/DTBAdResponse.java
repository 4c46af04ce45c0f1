// Stand-in for the Amazon Publisher Services / TAM SDK (com.amazon.android:aps-sdk, not served by the registry): only the members the app calls; a bid request always fails with no fill.
package com.amazon.device.ads;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() { return Collections.emptyMap(); }
}
