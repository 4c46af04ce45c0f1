/*
 * FrameLayout holding an optional ad view slot; its protected constructor limits creation to
 * subclasses.
 */
package es.zenritec.coretemp.presentation.ads

import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdView

open class BaseAdsViewLayout protected constructor(context: Context) : FrameLayout(context) {
    var adView: AdManagerAdView? = null
}
