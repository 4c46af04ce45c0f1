/*
 * Renders a SimpleTextCtaDisplayModel as a SimpleCtaItem card, passing the title as its label and
 * the model's action as the click handler, with corners set by drawRoundBorder.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import es.zenritec.core.R

import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel

/**
 * labelStyle defaults to the h5 style of the MaterialTheme in effect where this is called; every
 * other styling value must be supplied by the caller.
 */
@Composable
fun SimpleTextCta(
    modifier: Modifier,
    model: SimpleTextCtaDisplayModel,
    labelStyle: TextStyle = MaterialTheme.typography.h5,
    labelTextColor: Color,
    borderColor: Color,
    drawRoundBorder: Boolean = true
) {
    // A null title emits nothing. A null action makes the click do nothing, because the lambda
    // calls it through a safe call.
    model.title?.let {
        // Without the round border the card keeps square corners.
        SimpleCtaItem(
            modifier = modifier,
            shape = RoundedCornerShape(if (drawRoundBorder) dimensionResource(R.dimen.spacing_2x) else 0.dp),
            titleRes = it,
            style = labelStyle,
            backgroundColor = borderColor,
            contentColor = labelTextColor,
            onClick = { model.action?.invoke() }
        )
    }
}
