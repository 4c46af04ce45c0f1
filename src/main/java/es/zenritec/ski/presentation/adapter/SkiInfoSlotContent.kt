/*
 * Draws one source line by nesting instances of this class: a slot-1 instance creates a slot-2
 * instance inside EltScreen, and that one creates a slot-0 instance inside a full-width Surface.
 * Callers pass 1 to get the full stack. Each step builds a new instance with the same source, so
 * the text shows the same value at every level.
 */
package es.zenritec.ski.presentation.adapter

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.core.presentation.theme.secondaryTypography
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.ski.presentation.model.SkiInfoBoxTypeDisplayModel
import es.zenritec.ski.R

/**
 * Draws the data source line of a ski info item. [slot] selects the nesting level:
 * 1 wraps everything in the screen theme, 2 draws the surface and 0 the text itself.
 */
class SkiInfoSlotContent(
    val source: SkiInfoBoxTypeDisplayModel.Source,
    val slot: Int
) {

    @Composable
    operator fun invoke() {
        // Any slot other than 0 or 1 falls to the else branch, not only 2, so negative or larger
        // values also draw the Surface.
        when (slot) {
            0 -> {
                // The label is the resource string followed by ": " and then source.source.
                Text(
                    text = stringResource(id = 2132084661) + ": " + source.source,
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.weather_map_legend_small_space)),
                    color = getColorFromAttr(2130969052),
                    style = secondaryTypography.body1
                )
            }
            1 -> {
                EltScreen {
                    SkiInfoSlotContent(source, 2)()
                }
            }
            else -> {
                Surface(
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = dimensionResource(id = 2131165383)),
                    color = getColorFromAttr(2130969061)
                ) {
                    // This call passes 0 directly, so the recursion stops at the text and cannot
                    // loop.
                    SkiInfoSlotContent(source, 0)()
                }
            }
        }
    }
}
