package es.zenritec.filters.presentation.view

import es.zenritec.beaches.domain.GetBeachesUseCase
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper
import es.zenritec.coretemp.presentation.model.display.common.CommonFilterDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.filters.presentation.viewmodel.FilterViewModel
import es.zenritec.seasports.domain.GetPoiSeaSportsUseCase
import es.zenritec.ski.domain.GetSkiStationsUseCase
import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The filter screen's option taps (FilterMultiSelectHandler, as the list hands them: filter row and option
 * position): the options they leave in the answer, and the wind/gust link of the sailing filters; a filter
 * reopened with its answer shows it again, and clearing the province (FilterDropDownUpdater) drops the town.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FilterSelectionRulesTest {

    /** A repository whose sources are empty: the counts the taps ask for change nothing. */
    private inline fun <reified T> silent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> emptyFlow<Any>() } as T

    private fun viewModel(type: String, filters: List<FilterTypeDisplayModel>) = FilterViewModel(
        ConfigurationUseCase(silent(), Dispatchers.Unconfined), FilterDisplayMapper(),
        GetBeachesUseCase(silent(), Dispatchers.Unconfined), GetSkiStationsUseCase(silent(), Dispatchers.Unconfined),
        GetPoiSeaSportsUseCase(silent(), Dispatchers.Unconfined)
    ).apply {
        selectedFilter = SelectedFilterDisplayModel(type)
        filterList = ArrayList(filters)
    }

    private fun FilterViewModel.tap(id: String, option: String) {
        val row = filterList.indexOfFirst { it.id == id }
        FilterMultiSelectHandler(this)(row to filterList[row].optionList.indexOfFirst { it.id == option })
    }

    private fun FilterViewModel.options(id: String) = filterList.first { it.id == id }.optionList

    @Test
    fun beachAnswersCarryYesNoAsTrueFalseAndTheTappedCompositions() {
        val vm = viewModel("BEACHES", CommonFilterDisplayModel.Beach.copy())
        val composition = vm.options("composition").map { it.id }
        vm.tap("is_large", "yes")
        vm.tap("composition", composition[1])
        vm.tap("composition", composition[0])
        vm.tap("composition", composition[1])
        assertEquals("true", vm.selectedFilter?.config?.get("is_large"))
        assertEquals(listOf(composition[0]), vm.selectedFilter?.beachType)
    }

    @Test
    fun aWindIntensityRulesOutTheLowerGustsAndAGustTheHigherWinds() {
        val vm = viewModel("SEA_SPORTS_KITESURF", CommonFilterDisplayModel.SailingKitesurfWindsurf("kmh").copy())
        vm.tap("wind_intensity", "medium")
        assertEquals(listOf(false, false, true, true, true, true), vm.options("gust_intensity").map { it.isActive })
        vm.tap("gust_intensity", "high")
        assertEquals(listOf(true, true, true, true, false, false), vm.options("wind_intensity").map { it.isActive })
        assertEquals(mapOf("wind_intensity" to "medium", "gust_intensity" to "high"), vm.selectedFilter?.config)
    }

    @Test
    fun aReopenedAnswerIsShownAgainAndClearingTheProvinceDropsItsTown() {
        val vm = viewModel("BEACHES", emptyList())
        vm.onEvent(SelectedFilterDisplayModel("BEACHES", mapOf("is_nudist" to "true", "regions" to "13", "region_name" to "Madrid",
            "region_id" to "madrid", "municipality" to "28079", "municipality_name" to "Madrid", "municipality_id" to "madrid-town")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dropDown = { vm.filterList.filterIsInstance<FilterTypeDisplayModel.DropDownDisplayModel>().first() }
        assertEquals("yes", vm.getSelectedItemValue("is_nudist"))
        assertEquals("13" to "28079", dropDown().province?.regionId to dropDown().municipality?.regionId)
        FilterDropDownUpdater(vm)(3)
        assertEquals(null to null, dropDown().province to dropDown().municipality)
        assertEquals(mapOf("is_nudist" to "true"), vm.selectedFilter?.config)
    }
}
