package es.zenritec.core.presentation.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * The banner slot of the layouts: holds the AdManagerAdView that AdInteractor.loadAd fills.
 */
class AdManagerAdViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var adView: AdManagerAdView? = AdManagerAdView(context).also { addView(it) }

    /**
     * Takes the ad view out of this slot, so a kept ad can be shown in another one.
     */
    fun releaseAdView() {
        adView?.let { removeView(it) }
    }
}
