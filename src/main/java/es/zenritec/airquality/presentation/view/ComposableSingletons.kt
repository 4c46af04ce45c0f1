/*
 * Picks which air-quality layout to draw based on the device orientation, and exposes that choice
 * as a composable lambda. The lambda runs inside a BoxWithConstraintsScope, so the size values it
 * passes on come from that scope's constraints.
 */
package es.zenritec.airquality.presentation.view

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalConfiguration
import es.zenritec.core.presentation.composables.maxHeightSafe
import es.zenritec.core.presentation.composables.maxLandscapeHeight
import es.zenritec.core.presentation.composables.maxWidthSafe

object `ComposableSingletons$AirQualityPoiScreenKt` {

    // Landscape shows the compact strip, any other orientation the full layout
    private val airQualityLayout: @Composable BoxWithConstraintsScope.() -> Unit = {
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, only the landscape height limit reaches the strip, so its width is
            // left to the strip itself.
            AirQualityStrip(maxLandscapeHeight)
        } else {
            // Other orientations give the full layout both the safe width and the safe height.
            AirQuality(maxWidthSafe, maxHeightSafe)
        }
    }

    @JvmField
    val airQualityContent: ComposableLambda = composableLambdaInstance(69328058, false, airQualityLayout)
}
