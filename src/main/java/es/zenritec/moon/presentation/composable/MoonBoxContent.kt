package es.zenritec.moon.presentation.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.composable.component.ErrorView
import es.zenritec.coretemp.presentation.compose.component.shimmer.MoonItemShimmer
import es.zenritec.coretemp.presentation.model.display.common.WrapDisplayModel
import es.zenritec.moon.R
import es.zenritec.moon.presentation.model.MoonInfoDisplayModel

/**
 * The moon box's body, as MoonContentConstraintLayoutBlock lays it out: the intro and description,
 * then five placeholders until the days arrive, the days in a row, or the error view with its retry.
 * Every day is in the row, so the box has no collapsed form and isExtended changes nothing.
 */
@Composable
internal fun MoonBoxContent(
    isMoonContentVisible: Boolean,
    isExtended: Boolean,
    displayModel: WrapDisplayModel<*>,
) {
    val horizontalPadding = dimensionResource(id = R.dimen.margin_default)
    Column(Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.temperature_moon_list_intro),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            style = MaterialTheme.typography.h1,
        )
        Text(
            text = stringResource(R.string.temperature_moon_list_desc),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            style = MaterialTheme.typography.h3,
        )
        val rowModifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.hourly_temp_vertical_bottom))
            .height(dimensionResource(id = R.dimen.hourly_temp_height))
        val items = (displayModel.displayModel as? List<*>)?.filterIsInstance<MoonInfoDisplayModel>()
        val error = displayModel.error
        when {
            !isMoonContentVisible -> Row(rowModifier) { repeat(times = 5) { MoonItemShimmer(Modifier) } }
            !items.isNullOrEmpty() -> LazyRow(
                modifier = rowModifier,
                contentPadding = PaddingValues(horizontal = horizontalPadding),
                content = remember(items) { MoonBoxItemRow(items) },
            )
            error != null -> ErrorView(rowModifier, error.action)
        }
    }
}
