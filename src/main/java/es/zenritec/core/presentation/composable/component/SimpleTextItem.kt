/*
 * Draws a full-width coloured strip with one text pinned near its bottom edge and stretched
 * between its start and end edges. The string-resource overload turns the id into text and hands
 * off to the String overload, which lays the text out in a ConstraintLayout.
 */
package es.zenritec.core.presentation.composable.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.R
import es.zenritec.core.presentation.extensions.getColorFromAttr

@Composable
fun SimpleTextItem(modifier: Modifier, @StringRes integer:Int?, textColor: Color = MaterialTheme.colors.onPrimary, backgroundColor: Color = getColorFromAttr(R.attr.elTiempoColorRegular), style: TextStyle = MaterialTheme.typography.h3) {
    // A null id becomes an empty string, so the strip still draws its background with no visible
    // text.
    SimpleTextItem(modifier = modifier,
        text = integer?.let { stringResource(it) } ?: "",
        textColor = textColor, backgroundColor = backgroundColor, style = style)
}


@Composable
fun SimpleTextItem(modifier: Modifier = Modifier, text: String, textColor: Color, backgroundColor: Color = getColorFromAttr(R.attr.elTiempoColorRegular), style: TextStyle = MaterialTheme.typography.h3) {
    // The gap between the text and the strip's bottom comes from the standard padding dimension.
    val bottomMargin = dimensionResource(id = R.dimen.standard_padding)
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .background(backgroundColor)) {
        val textRef = createRef()

        Text(text = text, modifier = Modifier.constrainAs(textRef) {
            bottom.linkTo(parent.bottom, margin = bottomMargin)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            // The text's width is the whole space between its start and end links, so long text
            // wraps inside the strip.
            width = Dimension.fillToConstraints
        }, color = textColor, style = style)
    }
}
