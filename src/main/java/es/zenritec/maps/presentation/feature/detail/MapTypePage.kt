/*
 * Draws one pager page as a MapType composable for that page's map type. The page is marked
 * selected only when it is the pager's current page, and connection errors it reports are sent to
 * analytics.
 */
package es.zenritec.maps.presentation.feature.detail

import android.os.Bundle
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.model.display.map.MapTypeDisplayModel
import es.zenritec.maps.presentation.feature.detail.composable.MapType

internal class MapTypePage(
    private val mapType: MapTypeDisplayModel,
    private val pagerState: PagerState,
    private val fragment: MapDetailFragment
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // The region and the page's type string reach MapType through these bundle keys.
        val extras = Bundle().apply {
            putString("MAP_REGION_BUNDLE", mapType.region)
            putString("MAP_TYPE_BUNDLE", mapType.typeList[page])
        }
        val selected = pagerState.currentPage == page
        MapType(extras, selected, indexTab = page, trackEvents = { imageInfo ->
            if (imageInfo != null) {
                fragment.trackAnalyticsStructure(
                    AnalyticsAppStructure.Error(
                        screenName = imageInfo.screenName,
                        errorType = AnalyticsAppStructure.ErrorType.Connection
                    )
                )
            }
        })
    }

}
