package es.zenritec.beaches.presentation.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import es.zenritec.beaches.presentation.model.BeachInfoDisplayModel

@Composable
fun BeachMoreInfoItem(modifier: Modifier, beachInfoDisplayModel: BeachInfoDisplayModel) {
    // The modifier reaches the whole row. The title is resolved from a resource id here, while the
    // description is already text.
    MoreInfoItem(
        modifier = modifier,
        iconResId = beachInfoDisplayModel.iconRes,
        title = stringResource(id = beachInfoDisplayModel.titleRes),
        text = beachInfoDisplayModel.description,
        tint = MaterialTheme.colors.primary,
    )
}
