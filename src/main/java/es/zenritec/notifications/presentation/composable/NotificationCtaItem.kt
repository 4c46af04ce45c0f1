/*
 * Wraps SimpleCtaItem as a notification call-to-action, filling in theme colours and a default
 * rounded shape so callers supply only the title resource and click handler.
 */
package es.zenritec.notifications.presentation.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import es.zenritec.core.presentation.composable.component.SimpleCtaItem

/**
 * A null shape falls back to corners rounded by the margin_10 dimension; pass a shape only to
 * override it.
 */
@Composable
fun NotificationCtaItem(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape? = null,
    @StringRes title: Int,
    onClick: () -> Unit
) {
    // Colours are read from MaterialTheme during composition, so they follow the current theme.
    SimpleCtaItem(
        modifier = modifier,
        titleRes = title,
        shape = shape ?: RoundedCornerShape(dimensionResource(es.zenritec.coreandroid.R.dimen.margin_10)),
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onPrimary,
        onClick = onClick
    )
}
