package es.zenritec.weatherapp.presentation.viewmodel

import android.os.Looper
import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.contract.PoiInfoRepositoryContract
import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.GeoPosition
import es.zenritec.core.domain.model.Poi
import es.zenritec.core.presentation.ads.interactor.InterstitialInteractorContract
import es.zenritec.coretemp.domain.helper.LocationProvider
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.interactor.GetPoiInfoUseCase
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.favorite.domain.contract.BookMarksRepositoryContract
import es.zenritec.favorite.domain.interactor.GetBookmarksUseCase
import es.zenritec.recent.domain.contract.RecentRepositoryContract
import es.zenritec.recent.domain.interactor.GetRecentUseCase
import es.zenritec.weatherapp.presentation.mapper.HomePagerDisplayMapper
import es.zenritec.weatherapp.presentation.view.pager.HomePagerFragments
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomePagerViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun poi(id: String) = Poi(id, "url-$id", "name-$id", "municipality", false, GeoPosition("40.4", "-3.7", "Europe/Madrid"), null, null)

    /**
     * No manual location, no location permission, no tooltip, no search reminder shown yet; the
     * bookmarks come from [bookmarks], a place's visits from [visits].
     */
    private fun viewModel(bookmarks: DataResponse<*>, visits: List<Date> = emptyList()): HomePagerViewModel {
        val configuration = fake<ConfigurationRepositoryContract> {
            when (it) {
                "getRemoteConfiguration" -> flowOf<Any?>(null)
                "isNotificationsEnabled", "isFeatureEnabled" -> false
                "getPremiumConfiguration" -> flowOf(0L)
                "saveLastUpdate" -> null
                else -> throw UnsupportedOperationException(it)
            }
        }
        return HomePagerViewModel(
            GetBookmarksUseCase(fake<BookMarksRepositoryContract> { flowOf(bookmarks) }, Dispatchers.Unconfined),
            HomePagerDisplayMapper(),
            GetRecentUseCase(fake<RecentRepositoryContract> { flowOf(DataResponse.SuccessResponse<Any>(poi("a") to visits)) }, Dispatchers.Unconfined),
            fake<LocationProvider> { if (it == "isPermissionGranted") false else throw UnsupportedOperationException(it) },
            GetPoiInfoUseCase(fake<PoiInfoRepositoryContract> { flowOf(DataResponse.SuccessResponse<Poi>(poi("a"))) }, Dispatchers.Unconfined),
            ConfigurationUseCase(configuration, Dispatchers.Unconfined),
            fake<InterstitialInteractorContract> { throw UnsupportedOperationException(it) },
        )
    }

    @Test
    fun savedPlacesFollowTheGeolocationPageAndAFailedLoadLeavesItAlone() {
        HomePagerFragments.tag = null
        HomePagerFragments.poi = null

        val withBookmarks = viewModel(DataResponse.SuccessResponse<List<Poi>>(listOf(poi("a"), poi("b"))))
        withBookmarks.onEvent(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("geo", "default", "default"), withBookmarks.homeList.value.map { it.behaviour })
        assertEquals(listOf(null, "a", "b"), withBookmarks.homeList.value.map { it.poi?.id })
        assertEquals(-1, withBookmarks.currentPage)

        val failed = viewModel(DataResponse.ErrorResponse(BaseError.EmptyError))
        failed.onEvent(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("geo"), failed.homeList.value.map { it.behaviour })
    }

    /**
     * Without location permission, a place opened from search brings the search reminder once it
     * was visited three times within two weeks (the first and third visit less than 14 days apart).
     */
    @Test
    fun threeVisitsOfAPlaceWithinTwoWeeksBringTheSearchReminder() {
        val day = 24 * 60 * 60 * 1000L
        fun reminder(vararg daysAgo: Long): Boolean {
            HomePagerFragments.tag = "a"
            HomePagerFragments.poi = null
            val now = System.currentTimeMillis()
            val vm = viewModel(DataResponse.SuccessResponse<List<Poi>>(emptyList<Poi>()), daysAgo.map { Date(now - it * day) })
            val flows = mutableListOf<ScreenFlowStatus>()
            vm.screenFlow.observeForever { flows += it }
            vm.onEvent(null)
            shadowOf(Looper.getMainLooper()).idle()
            return flows.any {
                (it as? ScreenFlowStatus.IncentiveFlow.ShowIncentive)?.incentive is
                    ScreenFlowStatus.IncentiveTypeFlow.DefaultIncentiveFlow.ShowSearchIncentive
            }
        }
        assertTrue(reminder(1, 5, 14))
        assertFalse(reminder(0, 5, 14))
        assertFalse(reminder(1, 5))
        HomePagerFragments.tag = null
    }
}
