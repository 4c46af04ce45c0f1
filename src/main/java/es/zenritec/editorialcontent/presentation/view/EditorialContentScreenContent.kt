package es.zenritec.editorialcontent.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import es.zenritec.core.presentation.composable.component.HorizontalDivider
import es.zenritec.coretemp.presentation.compose.component.TabRowComponent
import es.zenritec.coretemp.presentation.model.customview.AnimatedTabItemDisplayModel
import kotlinx.coroutines.launch

/**
 * The news screen: the category tabs over a pager with one page per category. A tab click scrolls
 * the pager to its page; the fragment follows the settled page.
 */
@Composable
fun EditorialContentScreenContent(
    categoriesList: List<AnimatedTabItemDisplayModel>,
    pagerState: PagerState,
    pageIndex: Int,
    content: @Composable (Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        if (categoriesList.isNotEmpty()) {
            TabRowComponent(
                Modifier.fillMaxWidth().background(MaterialTheme.colors.surface),
                selectedIndex = pageIndex.coerceIn(0, categoriesList.size - 1),
                tabs = categoriesList,
                onTabClick = { index, _ -> scope.launch { pagerState.animateScrollToPage(index) } }
            )
            HorizontalDivider(Modifier.fillMaxWidth(), false)
        }
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            content(page)
        }
    }
}
