/*
 * Reports how an ad's impression pixel call ended. It passes a metric name built from the ad's
 * bidder, plus the result's text, to ApsMetrics.Companion.c.
 */
package aps.metrics;

import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.shared.ApsMetrics;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;

import java.util.Arrays;

public final class ImpressionPixelCallback implements ApsAsyncUtil.ApsReturnRunnable, ApsAsyncUtil.ApsExecutionListener {
    public final ApsAd ad;

    public ImpressionPixelCallback(ApsAd ad) {
        this.ad = ad;
    }

    public void a(ApsResult result, Object value) {
        // For a bidder "x" the name is "x_AAX_IMP_PXL". Arrays.copyOf only yields the one-element
        // argument array that String.format takes.
        ApsMetrics.Companion.c(null, String.format("%s_AAX_IMP_PXL", Arrays.copyOf(new Object[]{this.ad.getBidder()}, 1)), result.toString());
    }
}
