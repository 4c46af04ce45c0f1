package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.zenritec.core.presentation.theme.TooltipTextDark
import es.zenritec.core.presentation.theme.TooltipTextLight

/**
 * The balloon's body: the text of iconRes on backgroundColor; an empty padded body when iconRes is
 * null (the balloon library refuses a body of width zero).
 */
@Composable
fun TooltipContent(iconRes: Int?, backgroundColor: Color) {
    Text(
        text = iconRes?.let { stringResource(it) }.orEmpty(),
        color = if (isSystemInDarkTheme()) TooltipTextDark else TooltipTextLight,
        modifier = Modifier.background(backgroundColor).padding(8.dp)
    )
}
