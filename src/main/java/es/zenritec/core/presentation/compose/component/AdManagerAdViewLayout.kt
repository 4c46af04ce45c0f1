package es.zenritec.core.presentation.compose.component

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import com.google.android.gms.ads.admanager.AdManagerAdView
import es.zenritec.core.domain.extensions.isNotNullOrEmpty
import kotlin.math.roundToInt

/**
 * This is used to create the ad banner in the layout.
 *
 * The ad view is hosted through AndroidView: an existing view is reused unless its adUnitId
 * differs from the requested one, in which case it is destroyed and a new one is created.
 * */
@Composable
fun AdManagerAdViewLayout(
	modifier: Modifier = Modifier,
	adView: AdManagerAdView? = null,
	adUnitId: String? = null,
	heightDp: Int,
	update: ((AdManagerAdView) -> Unit)?
){
	val density = LocalDensity.current
	// Converts to pixels, e.g. 50 dp at density 2.0 gives 100 px.
	val heightPx = with(density) { heightDp.dp.toPx().roundToInt() }
	AndroidView(
		factory = { context ->
			if(adView == null) {
				AdManagerAdView(context.applicationContext).apply {
					minimumHeight = heightPx
				}
			} else{
				// The view is replaced only when both ids are non-empty and differ after trimming;
				// otherwise the given view is reused.
				if(adView.adUnitId.isNotNullOrEmpty() && adUnitId.isNotNullOrEmpty() && adView.adUnitId.trim() != adUnitId?.trim()){
					adView.destroy()
					AdManagerAdView(context.applicationContext).apply {
						minimumHeight = heightPx
					}
				} else{
					(adView.parent as? ViewGroup)?.removeView(adView)
					adView
				}
			}
		},
		modifier = modifier,
		update = { view ->
			if(adView == null) {
				if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
					update?.invoke(view)
				} else {
					view.doOnLayout {
						update?.invoke(view)
					}
				}
			} else if(adView.adUnitId.isNotNullOrEmpty() && adUnitId.isNotNullOrEmpty() && adView.adUnitId.trim() != adUnitId?.trim()){
				if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
					update?.invoke(view)
				} else {
					view.doOnLayout {
						update?.invoke(view)
					}
				}
			}

		}
	)
}
