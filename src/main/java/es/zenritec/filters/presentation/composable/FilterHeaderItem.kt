/*
 * Shows a full-width section title in a filter list. It turns the header's title resource id into
 * text in the h3 typography style.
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
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.filters.R

@Composable
fun FilterHeaderItem(text: FilterTypeDisplayModel.HeaderText) {
    // The top padding uses spacing_xxxxxl while both sides use spacing_m, and no bottom padding is
    // set.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = dimensionResource(id = R.dimen.spacing_m),
            top = dimensionResource(id = R.dimen.spacing_xxxxxl),
            end = dimensionResource(id = R.dimen.spacing_m),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // text.title must be a string resource id, because it is passed to stringResource.
        Text(modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = text.title),
            style = MaterialTheme.typography.h3
        )
    }
}
