package es.zenritec.ski.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.composable.component.BoxCardContainer
import es.zenritec.ski.presentation.model.SkiExtraInfoDisplayModel

@Composable
fun SkiEnabledBox(
    modifier: Modifier = Modifier,
    skiLevels: List<SkiExtraInfoDisplayModel>,
    titleRes: Int,
    extraRes: Int,
    contentPadding: PaddingValues
) {
    val horizontalMargin = dimensionResource(id = R.dimen.weather_map_legend_small_space)
    val verticalMargin = dimensionResource(id = 2131165521)
    // The horizontal margin applies to the whole column inside the card, while the vertical margin
    // pads only the row.
    BoxCardContainer(modifier, contentPadding) {
        Column(modifier = Modifier.padding(horizontal = horizontalMargin)) {
            Text(text = stringResource(id = titleRes))
            // The rows stack one under another, each (but the last) with its divider.
            Column(modifier = Modifier.padding(vertical = verticalMargin)) {
                // last() runs only inside the loop, so an empty list never reaches it.
                // Items are compared by equality, so any item equal to the last one is also drawn
                // without the highlight.
                skiLevels.forEach { item ->
                    // every item except the last one gets the highlighted icon
                    SkiEnabledItem(item = item, highLightedIcon = item != skiLevels.last())
                }
            }
            Text(text = stringResource(id = extraRes))
        }
    }
}
