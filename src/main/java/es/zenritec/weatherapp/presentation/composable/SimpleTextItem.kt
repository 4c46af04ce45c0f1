/*
 * Draws a full-width line of text with a fixed-size spacer above it, from either a ready string or
 * a string resource. The resource overload only resolves the id and hands off to the string
 * overload, which owns the layout, style and colour.
 */
package es.zenritec.weatherapp.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.theme.defaultTextColor
import es.zenritec.core.presentation.compose.theme.typography
import es.zenritec.core.domain.extensions.isNotNull

@Composable
fun SimpleTextItem(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = typography.h3,
    color: Color = defaultTextColor
) {
    // Only horizontal padding is set, so the gap above the text comes from the spacer rather than
    // from padding.
    Column(
        modifier = modifier.padding(horizontal = dimensionResource(2131165356), vertical = 0.dp)
    ) {
        Spacer(modifier = Modifier.size(dimensionResource(2131165371)))

        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            color = color,
            style = style
        )
    }
}

/**
 * A null textResId gives an empty string, so the spacer and an empty Text still take up space
 * instead of the item vanishing. This overload has no color parameter, so its text always uses
 * defaultTextColor.
 */
@Composable
fun SimpleTextItem(
    modifier: Modifier = Modifier,
    @StringRes textResId: Int? = null,
    style: TextStyle = typography.h3
) =
    SimpleTextItem(
        modifier = modifier,
        text = if (textResId.isNotNull()) stringResource(textResId!!) else "",
        style = style
    )
