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
 * The balloon's body: the text of iconRes on backgroundColor; nothing when iconRes is null.
 */
@Composable
fun TooltipContent(iconRes: Int?, backgroundColor: Color) {
    iconRes?.let {
        Text(
            text = stringResource(it),
            color = if (isSystemInDarkTheme()) TooltipTextDark else TooltipTextLight,
            modifier = Modifier.background(backgroundColor).padding(8.dp)
        )
    }
}
