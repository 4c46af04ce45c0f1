package es.zenritec.core.presentation.composable.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import es.zenritec.core.R
import es.zenritec.core.presentation.model.DualHeaderDisplayModel

/**
 * Compose form of the dual header row (DualHeaderViewHolder): the left title, an optional right
 * text that runs rightAction, and a divider below when hasSeparator is set.
 */
@Composable
fun DualHeaderView(
    modifier: Modifier = Modifier,
    model: DualHeaderDisplayModel,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.Spacing16)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = model.leftHeader),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h6
            )
            // The right text shows only when the model names one; its tap runs rightAction.
            model.rightHeader?.let { rightHeader ->
                Text(
                    text = stringResource(id = rightHeader),
                    modifier = Modifier.clickable { model.rightAction?.invoke() },
                    style = MaterialTheme.typography.body2,
                    color = MaterialTheme.colors.primary
                )
            }
        }
        if (model.hasSeparator) {
            HorizontalDivider()
        }
    }
}
