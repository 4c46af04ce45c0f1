/*
 * Adapts a BeachActiveDetailDisplayModel to ActiveDetailItem. The label resource id is resolved to
 * text and the icon is tinted with the theme's onPrimary colour. The given modifier reaches only
 * the icon, not the whole item.
 */
package es.zenritec.beaches.presentation.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import es.zenritec.beaches.presentation.model.BeachActiveDetailDisplayModel
import es.zenritec.coretemp.presentation.compose.component.ActiveDetailItem

@Composable
fun BeachEnabledItem(
    modifier: Modifier = Modifier,
    item: BeachActiveDetailDisplayModel,
    enabled: Boolean,
) {
    ActiveDetailItem(
        iconModifier = modifier,
        iconResId = item.iconResId,
        labelText = stringResource(id = item.labelResId),
        iconTint = MaterialTheme.colors.onPrimary,
        isActive = item.active,
        enabled = enabled,
    )
}
