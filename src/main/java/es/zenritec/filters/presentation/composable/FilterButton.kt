/*
 * Renders a filter button whose label shows how many items of a filter type are selected, with a
 * singular or plural noun string. SKI and BEACHES have their own nouns. Any other non-null code
 * falls back to the towns strings, so every non-null code gets a counted label.
 */
package es.zenritec.filters.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import es.zenritec.core.presentation.composable.component.ButtonType
import es.zenritec.core.presentation.composable.component.CustomButtonText

@Composable
fun FilterButton(count: Int,
                 isSelected: Boolean,
                 filterCode: String?,
                 onClick: () -> Unit){

    // A count of 1 or more highlights the button even when it is not selected, but enabled still
    // follows isSelected alone.
    val isActivated = isSelected || count >= 1
    val local = mutableMapOf(
        "SKI" to Pair(R.string.filters_selected_resorts_many, R.string.filters_selected_resorts_one),
        "BEACHES" to Pair(R.string.filters_selected_beaches_many, R.string.filters_selected_beaches_one)
    )

    // Adding this fallback makes filterCode in local.keys true for every non-null code, so only a
    // null code reaches the type label.
    if (filterCode != null && !local.containsKey(filterCode)) local[filterCode] =
        Pair(R.string.filters_selected_towns_many, R.string.filters_selected_towns_one)

    val stringId: Pair<Int, Int>? = local[filterCode]

    // A null code shows the generic type label. A count of 0 or less shows the not-selected label.
    // For example, count 3 formats filters_selected_label with 3 and the pair's first (many) string.
    val buttonText: String = when {
        filterCode in local.keys -> when {
            count > 1 -> stringId?.first?.let {
                stringResource(id = R.string.filters_selected_label, count, stringResource(id = it))
            } ?: ""
            count == 1 -> stringId?.second?.let {
                stringResource(id = R.string.filters_selected_label, count, stringResource(id = it))
            } ?: ""
            else -> stringResource(id = R.string.filters_not_selected_label)
        }
        else -> stringResource(id = R.string.filters_type_button)
    }

    val modifier: Modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_m))

    // When activated, the button is PRIMARY and underlined; otherwise it is SECONDARY and not
    // underlined.
    CustomButtonText(
        modifier = modifier,
        text = buttonText,
        enabled = isSelected,
        buttonType = if(isActivated) ButtonType.PRIMARY else ButtonType.SECONDARY,
        underlined = isActivated,
        onClickAction = onClick
    )
}
