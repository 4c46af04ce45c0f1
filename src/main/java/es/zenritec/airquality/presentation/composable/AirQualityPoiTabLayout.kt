/*
 * Chooses a tab bar layout by device form. Tablets get AnimatedTabBar with a style taken from a
 * dimension resource. Other devices get AnimatedScrollTabBar with the TitleWithLongIndicator type.
 * Both receive the same items, selected position and listener, which gets the tapped position and
 * the current position.
 */
package es.zenritec.airquality.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.extensions.isTablet
import es.zenritec.coretemp.presentation.compose.component.AnimatedScrollTabBar
import es.zenritec.coretemp.presentation.compose.component.AnimatedTabBar
import es.zenritec.coretemp.presentation.model.display.common.AnimatedTabItemDisplayModel
import es.zenritec.coretemp.presentation.view.customview.AnimatedTabBarType

@Composable
fun AirQualityPoiTabLayout(
    tabsItems: List<AnimatedTabItemDisplayModel>,
    modifier: Modifier,
    onTabSelectedListener: ((position: Int, currentPosition: Int) -> Unit)?,
    currentPosition: Int
) {
    // The tablet check is repeated on each composition.
    val isTabletView = isTablet()
    if (isTabletView) {
        AnimatedTabBar(
            modifier = modifier,
            selectedItem = currentPosition,
            tabsItems = tabsItems,
            style = dimensionResource(id = 2131165283),
            onTabSelectedListener = onTabSelectedListener)
    } else {
        // Here the listener is passed as viewSelectedListener rather than onTabSelectedListener.
        AnimatedScrollTabBar(
            modifier = modifier,
            selectedItem = currentPosition,
            tabsItems = tabsItems,
            type = AnimatedTabBarType.TitleWithLongIndicator,
            viewSelectedListener = onTabSelectedListener
        )
    }
}
