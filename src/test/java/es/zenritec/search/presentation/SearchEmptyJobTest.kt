package es.zenritec.search.presentation

import es.zenritec.coretemp.presentation.model.customview.ImageInfoType
import es.zenritec.stubserver.StubServer
import es.zenritec.weatherapp.R
import es.zenritec.weatherapp.presentation.view.MainStart
import es.zenritec.webview.presentation.WebViewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Location search, its empty path: a name no place has ends the search with the empty panel,
 * whose button opens the report-an-error page; a query under three letters asks the server nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchEmptyJobTest {

    private val server = StubServer()
    private val start = MainStart(server)

    @After
    fun stop() = start.stop()

    @Test
    fun aNameNoPlaceHasShowsTheEmptyPanel() {
        start.start()
        val search = start.open<SearchFragment>("search")
        val model = search.viewModel
        model.onSearchQueryChanged("Xq")
        model.onSearchQueryChanged("Xqz")
        val state = start.waitFor { model.uiState.value.takeIf { it.infoType == ImageInfoType.EmptyData } }
        assertFalse(state.isSearching)
        assertEquals(emptyList<Any>(), state.poiListDisplayModel)
        start.waitFor { start.shown(search.view).takeIf { search.getString(R.string.search_no_result_title) in it } }
        assertEquals(listOf("Xqz"), server.asked.filter { "/pois/name/" in it }.map { it.substringAfter("/pois/name/").substringBefore("/") })

        model.onReportError()
        start.waitFor { start.find<WebViewFragment>() }
    }
}
