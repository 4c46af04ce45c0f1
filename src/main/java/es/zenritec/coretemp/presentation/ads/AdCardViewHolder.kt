/*
 * Puts a prepared ad view into a card row, or shows an empty placeholder of a set height. bindAds
 * takes the ad for adPosition from the adapter's map and sizes the row from the ad's own size;
 * showDefaultCard sizes the row from adSizes. Both clear the row first. The adapter sets adSizes,
 * adPosition and the shared adUnitId before calling either.
 */
package es.zenritec.coretemp.presentation.ads

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout
import timber.log.Timber

class AdCardViewHolder(view: AdCardView) : RecyclerView.ViewHolder(view.view) {
    var adSizes: List<Int> = emptyList()
    var adPosition: Int = defaultPosition

    companion object {
        const val defaultPosition: Int = 0

        lateinit var adUnitId: String
    }

    fun bindAds(adsMap: LinkedHashMap<Int, ViewGroup>) {
        try {
            val defaultParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.CENTER
            }
            // With no entry for adPosition the row is cleared and nothing is added.
            adsMap[adPosition].let { ad ->
                val container = itemView as ViewGroup

                if (container.childCount > 0) {
                    container.removeAllViews()
                }

                // An Android view can have only one parent, so the ad is detached from any earlier
                // row before it is added here.
                ad?.parent?.let { parent ->
                    (parent as ViewGroup).removeView(ad)
                }
                val adManagerAdView =
                    if (ad is AdManagerAdViewLayout) ad.adView else ad
                adManagerAdView?.let { view ->
                    if (view is AdManagerAdView) {
                        Timber.tag("ADS_TEST").d("setDefaultCardView adUnitId: ${view.adUnitId}")
                        Timber.tag("ADS_TEST").d("setDefaultCardView AdSize: ${view.adSize}")

                        // The ad height is in dp and is scaled by screen density, using 250 when
                        // no size is set; 250 at density 3.0 gives 750 pixels.
                        val size = view.adSize?.height ?: 250
                        Timber.tag("ADS_TEST").d("setDefaultCardView AdSize: height $size")
                        container.layoutParams.height =
                            (size * container.context.resources.displayMetrics.density).toInt()
                    } else {
                        showDefaultCard()
                    }
                    // The wrapper layout itself is added when present, although only its inner
                    // adView was used for sizing.
                    val adToBind = if (ad is AdManagerAdViewLayout) ad else view
                    container.addView(adToBind, defaultParams)
                }
            }

        } catch (e: Exception) {
            // Failures are logged and recorded but not rethrown, so the row stays as it was when
            // the failure happened.
            Timber.tag("ADS_TEST").e(e)
            Firebase.crashlytics.recordException(e)
        }
    }

    fun showDefaultCard() {
        Timber.tag("ADS_TEST").d("setDefaultCardView")
        val container = itemView as ViewGroup
        if (container.childCount > 0) {
            container.removeAllViews()
        }
        (adSizes.firstOrNull() ?: 250).let {
            // The first size is capped at 250 dp: 600 becomes 250, while 50 stays 50 and gives 150
            // pixels at density 3.0.
            val size = if (it > 250) 250 else it
            Timber.tag("ADS_TEST").d(
                "setDefaultCardView ${(size * container.context.resources.displayMetrics.density).toInt()}"
            )
            container.layoutParams.height =
                (size * container.context.resources.displayMetrics.density).toInt()
        }
    }
}
