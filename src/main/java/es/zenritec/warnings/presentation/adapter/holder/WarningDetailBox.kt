package es.zenritec.warnings.presentation.adapter.holder

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Kept as a value so it can be passed wherever a composable slot is expected. The tint follows the
 * theme's onSurface colour.
 */
val infoIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = es.zenritec.coreandroid.R.drawable.ic_warning_detail_info),
        contentDescription = "Info",
        tint = MaterialTheme.colors.onSurface
    )
}
