/*
 * Renders a tab-layout filter as a full-width padded column with an optional semi-bold heading
 * above a TabLayout. Each option of the filter model becomes a tab item, the first selected option
 * decides which tab starts highlighted, and a tab selection forwards the first component of
 * TabLayout's selection value to onFilterClicked.
 */
package es.zenritec.filters.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import es.zenritec.core.domain.extensions.indexOfFirstMatch
import es.zenritec.core.presentation.composable.component.TabLayout
import es.zenritec.core.presentation.model.TabItemDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel

@Composable
fun FilterTabLayoutItem(
    filterModel: FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel,
    onFilterClicked: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(R.dimen.size_size_3),
                top = dimensionResource(R.dimen.size_size_3_5),
                end = dimensionResource(R.dimen.size_size_3)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rebuilt on every recomposition; the title text stays empty while each tab keeps the
        // option's titleId, titleParams, selection, id and active flag.
        val list = filterModel.optionList.map {
            TabItemDisplayModel(
                title = "",
                titleId = it.titleId,
                selected = it.selected,
                id = it.id,
                titleParams = it.titleParams as List<String>?,
                isActive = it.isActive,
            )
        }
        // The heading is drawn only when the model has a title, resolved as a string resource.
        filterModel.title?.let { title ->
            Text(
                text = stringResource(title),
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h5.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        // With no selected option indexOfFirstMatch gives null, so the first tab is highlighted;
        // options selected as false, true, false give index 1.
        TabLayout(selected = list.indexOfFirstMatch {
            it.selected
        } ?: 0, tabs = list, onSelect = { onFilterClicked(it.first) })
    }
}
