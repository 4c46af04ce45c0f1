/*
 * Renders the flu screen as a scrolling list built from the view model's state. Data flows one
 * way, from uiStateFlow through collectAsState into the list. Each item's type picks its row
 * composable: header models become section titles, regions become region rows and the resume
 * becomes a summary row.
 */
package es.zenritec.flu.presentation.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import es.zenritec.coretemp.R
import es.zenritec.coretemp.presentation.compose.component.EltScreen
import es.zenritec.coretemp.presentation.compose.component.OldTitleSectionItem
import es.zenritec.coretemp.presentation.model.customview.OldHeaderModel
import es.zenritec.flu.presentation.FluViewModel
import es.zenritec.flu.presentation.model.FluDisplayModel

@Composable
fun FluScreen(
    model: FluViewModel
) {
    val context = LocalContext.current

    EltScreen {
        // Each new value emitted by uiStateFlow triggers a recomposition, so the list follows the
        // latest fluData.
        val uiState by model.uiStateFlow.collectAsState()
        val sections = uiState.fluData

        // The view model loads the data on the fragment's resume (onEvent), so the screen only
        // shows the list it holds.

        LazyColumn {
            // Items matching none of the branches below render nothing, because this when is a
            // statement with no else.
            items(sections) { item ->
                when (item) {
                    is OldHeaderModel -> {
                        OldTitleSectionItem(
                            item = item,
                            modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.padding_30))
                        )
                    }
                    is FluDisplayModel.Region -> {
                        FluRegionItem(region = item)
                    }
                    is FluDisplayModel.Resume -> {
                        FluResumeItem(resume = item)
                    }
                }
            }
        }
    }
}
