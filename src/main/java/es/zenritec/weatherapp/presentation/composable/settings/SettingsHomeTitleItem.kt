/*
 * Draws the settings screen header: a full-width bar in the theme's primary color, with the
 * settings title pinned near its bottom edge in the h3 style and the onPrimary color. A
 * ConstraintLayout holds a single reference for the text, which spans the parent's width and sits
 * one padding margin above the bottom.
 */
package es.zenritec.weatherapp.presentation.composable.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import es.zenritec.core.presentation.extensions.getColorFromAttr
import es.zenritec.weatherapp.R

@Composable
fun SettingsHomeTitleItem(modifier: Modifier = Modifier) {

    val margin = dimensionResource(id = R.dimen.linear_layout_padding)
    val bgColor = getColorFromAttr(attrColor = es.zenritec.core.R.attr.colorPrimary)
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .background(bgColor)
    ) {
        val undertitle = createRef()

        Text(
            modifier = Modifier.constrainAs(undertitle) {
                // Only the bottom is linked, with no top constraint, so the text stays anchored to
                // the lower edge however tall the caller makes the bar.
                bottom.linkTo(parent.bottom, margin)
                // fillToConstraints makes the text as wide as the span between the start and end
                // links, so a long title wraps inside the bar.
                width = Dimension.fillToConstraints
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = stringResource(id = R.string.settings_text),
            style = MaterialTheme.typography.h3,
            color = MaterialTheme.colors.onPrimary,
        )
    }
}
