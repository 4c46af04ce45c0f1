package es.zenritec.core.presentation.composable.component

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import es.zenritec.core.presentation.model.SimpleTextCtaDisplayModel

@Composable
fun SimpleTextCta(
    modifier: Modifier,
    model: SimpleTextCtaDisplayModel,
    labelStyle: TextStyle = MaterialTheme.typography.h5,
    labelTextColor: Color,
    borderColor: Color,
    drawRoundBorder: Boolean = true
) {
    // A null title renders nothing at all.
    model.title?.let {
        SimpleCtaItem(
            modifier = modifier,
            labelRes = it.toInt(),
            labelStyle = labelStyle,
            labelTextColor = labelTextColor,
            borderColor = borderColor,
            drawRoundBorder = drawRoundBorder,
            onHelpersChanged = model.action
        )
    }
}
