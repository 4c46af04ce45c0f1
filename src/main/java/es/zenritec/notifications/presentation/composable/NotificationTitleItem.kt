/*
 * Draws a full-width section title row from a string resource. The row sits on the theme's
 * background colour and is at least spacing tall, which defaults to the core space_8 dimension.
 */
package es.zenritec.notifications.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import es.zenritec.core.presentation.composable.component.SimpleTextItem
import es.zenritec.core.presentation.extensions.getColorFromAttr

@Composable
fun NotificationTitleItem(
    modifier: Modifier = Modifier,
    spacing: Dp = dimensionResource(id = es.zenritec.core.R.dimen.space_8),
    @StringRes titleRes: Int
) {
    // The modifiers apply in order: full width, then the background colour, then the minimum
    // height. The title's resource id is passed to SimpleTextItem through its integer parameter.
    SimpleTextItem(
        modifier = modifier
            .fillMaxWidth()
            .background(getColorFromAttr(es.zenritec.core.R.attr.colorBackground))
            .heightIn(min = spacing),
        integer = titleRes
    )
}
