package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import es.zenritec.core.presentation.model.IconTypeDisplayModel

/**
 * The row inside SimpleCtaItem's card: optional icon, title, optional badge count, trailing icon.
 */
@Composable
internal fun SimpleCtaItemLayout(
    clickModifier: Modifier,
    horizontalItemsSpacing: Dp,
    iconModel: IconTypeDisplayModel?,
    badgeCount: Int?,
    paddingTop: Dp,
    secondaryIconModel: IconTypeDisplayModel,
    color: Color?,
    title: String,
    style: TextStyle,
    secondaryColor: Color?
) {
    Row(
        modifier = clickModifier.fillMaxWidth().padding(horizontal = paddingTop, vertical = paddingTop),
        horizontalArrangement = Arrangement.spacedBy(horizontalItemsSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconModel?.let { SimpleCtaItemIcon(it, color) }
        Text(text = title, style = style, color = color ?: LocalContentColor.current, modifier = Modifier.weight(1f))
        badgeCount?.takeIf { it > 0 }?.let { Text(text = it.toString(), style = style, color = color ?: LocalContentColor.current) }
        SimpleCtaItemIcon(secondaryIconModel, secondaryColor)
    }
}

@Composable
private fun SimpleCtaItemIcon(model: IconTypeDisplayModel, color: Color?) {
    when (model) {
        is IconTypeDisplayModel.IconDrawable -> Icon(
            painter = painterResource(id = model.resource),
            contentDescription = null,
            tint = color ?: LocalContentColor.current,
            modifier = Modifier.size(dimensionResource(id = model.size))
        )
        is IconTypeDisplayModel.IconUrl -> ServerImage(
            modifier = Modifier.size(dimensionResource(id = model.size)),
            image = model.url
        )
    }
}
