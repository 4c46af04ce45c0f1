/*
 * Draws one tab as a full-width selectable row: an optional icon, then a centred label. The
 * constructor holds every setting, and `invoke` renders them when it is called from a composable.
 * The label prefers the model's plain text, then its string resource, and uses an empty string if
 * it has neither.
 */
package es.zenritec.coretemp.presentation.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel

internal class IconTextTabContent(
    val modifier: Modifier,
    val color: Color,
    val selected: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val icon: (@Composable () -> Unit)?,
    val tabModel: AnimatedTabItemDisplayModel,
    val textStyle: TextStyle
) {

    @Composable
    operator fun invoke() {
        // The whole row is the touch target, and `Role.Tab` reports it to accessibility services
        // as a tab with a selected state. The ripple is bounded, so it is clipped to the row, and
        // `Dp.Unspecified` lets its radius follow the row's size.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .selectable(
                    selected = selected,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = { onClick() },
                    interactionSource = null,
                    indication = ripple(bounded = true, radius = Dp.Unspecified, color = color)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When `icon` is null, no Box is added, and the text takes the full width.
            icon?.let {
                Box(contentAlignment = Alignment.TopStart) {
                    it.invoke()
                }
            }
            // With weight 1f, the text fills whatever width the icon leaves, so it is centred in
            // that remaining space. Example: text null and textRes set shows the resource string;
            // text "Temp" shows "Temp" and ignores textRes.
            Text(
                // An empty text falls back to the text resource
                text = tabModel.text.orEmpty().ifEmpty {
                    tabModel.textRes?.let {
                        stringResource(it)
                    } ?: ""
                },
                modifier = Modifier.weight(weight = 1f),
                textAlign = TextAlign.Center,
                style = textStyle
            )
        }
    }

}
