/*
 * Shows an AdManagerAdViewLayout inside Compose, reusing the passed layout or building a new one,
 * and loads the ad unit once when the view is created. The update block reloads only for a new ad
 * unit, and in either case calls onAdLoaded once the view is laid out. height sets the minimum
 * height in dp.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import es.zenritec.core.presentation.ads.AdManagerAdViewLayout

@Composable
fun AdManagerAdViewLayout(
    modifier: Modifier = Modifier,
    layout: AdManagerAdViewLayout?,
    adUnit: String,
    height: Int,
    onAdLoaded: ((AdManagerAdViewLayout) -> Unit)?
) {
    AndroidView(
        factory = { context ->
            (layout ?: AdManagerAdViewLayout(context)).apply {
                adUnitId = adUnit
                loadAd(adUnit)
            }
        },
        update = { view ->
            // Reload only when the ad unit has changed
            if (view.adUnitId != adUnit) {
                view.adUnitId = adUnit
                view.loadAd(adUnit)
                view.doOnLayout { onAdLoaded?.invoke(view) }
            } else {
                // AndroidView also calls update right after the factory, and adUnitId already
                // matches at that point, so this branch runs on first composition too.
                view.doOnLayout { onAdLoaded?.invoke(view) }
            }
        },
        modifier = modifier.heightIn(min = height.dp).wrapContentSize(),
    )
}
