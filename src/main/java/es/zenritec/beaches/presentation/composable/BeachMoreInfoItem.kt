package es.zenritec.beaches.presentation.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import es.zenritec.beaches.presentation.model.BeachInfoDisplayModel

@Composable
fun BeachMoreInfoItem(modifier: Modifier, beachInfoDisplayModel: BeachInfoDisplayModel) {
    // The modifier reaches only the icon. The title is resolved from a resource id here, while the
    // description is already text.
    MoreInfoItem(
        iconModifier = modifier,
        iconResId = beachInfoDisplayModel.iconRes,
        titleText = stringResource(id = beachInfoDisplayModel.titleRes),
        descriptionText = beachInfoDisplayModel.description,
        iconTint = MaterialTheme.colors.primary,
    )
}
