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
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The filter screen's option taps (FilterMultiSelectHandler, as the list hands them: filter row and option
 * position): the options they leave in the answer, and the wind/gust link of the sailing filters.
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
}
