/*
 * Wraps a radio-button call-to-action row in a full-width ConstraintLayout that handles the click
 * and the disabled look. Every display argument is passed unchanged to RadioButtonCtaItemLayout.
 */
package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout

import es.zenritec.core.presentation.model.IconTypeDisplayModel

@Composable
fun RadioButtonCtaItemContent(
    enabled: Boolean,
    onClick: () -> Unit,
    spacing: Float,
    iconType: IconTypeDisplayModel,
    iconResId: Int?,
    selected: Boolean,
    iconTint: Color?,
    title: String,
    titleColor: Color,
    titleStyle: TextStyle,
    subtitle: String,
    subtitleStyle: TextStyle
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .alpha(if (enabled) 1f else 0.4f)
    ) {
        // The inner layout receives no click callback; taps are handled only by this row.
        RadioButtonCtaItemLayout(
            spacing,
            iconType,
            iconResId,
            selected,
            iconTint,
            title,
            titleColor,
            titleStyle,
            subtitle,
            subtitleStyle
        )
    }
}
