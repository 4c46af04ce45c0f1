/*
 * Runs as a suspend block taking a CoroutineScope. It publishes the pager's current page model
 * into a shared MutableState and then notifies an optional page callback.
 */
package es.zenritec.editorialcontent.presentation.composable

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import es.zenritec.coretemp.presentation.model.display.common.EditorialContentDisplayModel
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the model of the pager's current page and reports that page to [onPageChanged].
 */
private class EditorialPageSelectionEffect(
    private val models: List<EditorialContentDisplayModel>,
    private val pagerState: PagerState,
    private val onPageChanged: ((page: Int) -> Unit)?,
    private val selectedModel: MutableState<EditorialContentDisplayModel?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This throws if currentPage is not a valid index into models, for example when the list
        // is empty, so the page count must match models.size.
        val nextPage = models[pagerState.currentPage]
        // The state is written before the callback runs, so the callback and any reader of
        // selectedModel see the new page's model.
        selectedModel.value = nextPage
        onPageChanged?.invoke(pagerState.currentPage)
    }
}
