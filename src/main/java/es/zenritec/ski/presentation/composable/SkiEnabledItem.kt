/*
 * Maps one SkiExtraInfoDisplayModel onto an ActiveDetailItem, using the item's title and open
 * state and the theme's onPrimary color.
 */
package es.zenritec.ski.presentation.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import es.zenritec.coretemp.presentation.compose.component.ActiveDetailItem
import es.zenritec.ski.presentation.model.SkiExtraInfoDisplayModel

@Composable
fun SkiEnabledItem(
    modifier: Modifier = Modifier,
    item: SkiExtraInfoDisplayModel,
    highLightedIcon: Boolean
) {
    // The arguments are positional, so their order must follow ActiveDetailItem's parameter list.
    ActiveDetailItem(
        modifier,
        null,
        item.title,
        MaterialTheme.colors.onPrimary,
        item.isOpen,
        highLightedIcon
    )
}
