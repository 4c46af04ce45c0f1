package es.zenritec.warnings.presentation.composable

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import es.zenritec.core.presentation.warnings.getWarningLevelColor
import es.zenritec.coretemp.presentation.model.WarningDisplayModel

/**
 * Draws a fixed drawable, tinted by the colour of the warning severity.
 */
class WarningInfoIcon(private val model: WarningDisplayModel) : @Composable () -> Unit {

    @Composable override fun invoke() {
        // drawable resource id
        val painter = painterResource(2131231579)
        Icon(
            painter = painter,
            contentDescription = "Shared",
            tint = model.severity.getWarningLevelColor()
        )
    }
}
