/*
 * Renders one PoiDisplayModel row of a plain poi list with TripleIconHelper and TripleIconView.
 * Tapping the row calls onPoiClick and the view's info click calls onPoiInfoClick, each with the
 * row's poi. The info, favorite and arrow actions are always off, and the remove action is shown
 * only when showArrow is false.
 */
package es.zenritec.search.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import es.zenritec.core.presentation.composable.component.TripleIconView
import es.zenritec.coretemp.presentation.model.display.common.PoiDisplayModel
import es.zenritec.search.presentation.util.TripleIconHelper

class PoiItemContent(
    private val items: List<@JvmSuppressWildcards Any>,
    private val onPoiClick: ((PoiDisplayModel) -> Unit)?,
    private val showArrow: Boolean,
    private val onPoiInfoClick: ((PoiDisplayModel) -> Unit)?
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This cast is unchecked, so any element that is not a PoiDisplayModel throws
        // ClassCastException, whereas ItemContent skips such rows.
        val poi = items[index] as PoiDisplayModel
        val context = LocalContext.current
        val tripleIcon = TripleIconHelper.createTripleIcon(
            context = context,
            poi = poi,
            onPoiClick = { onPoiClick?.invoke(poi) },
            showInfoAction = false,
            showFavoriteAction = false,
            showRemoveAction = !showArrow,
            showArrow = false
        )
        TripleIconView(
            onFavoriteClick = null,
            tripleIcon = tripleIcon,
            hasNewSpots = false,
            showSettings = false,
            isLoggedIn = false,
            showLocation = false,
            onInfoClick = { onPoiInfoClick?.invoke(poi) }
        )
    }
}
