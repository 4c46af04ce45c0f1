/*
 * Builds and holds the state of a results filter screen for beaches, ski stations and sea sports.
 * When onEvent gets a SelectedFilterDisplayModel while no list has been published, delayLoad
 * builds the option list from the matching CommonFilterDisplayModel template, replays the saved
 * config onto it and publishes it after 400 ms. fetchTotalCount then asks the use case for that
 * type how many results match, with a loading flag that stays on for at least 500 ms. filterList
 * is changed in place by the selection methods, while selectedFilter is replaced with a new config
 * map each time a region or municipality changes.
 */
package es.zenritec.filters.presentation.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.beaches.domain.GetBeachesUseCase
import es.zenritec.core.presentation.extensions.putIfNotNull
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.analytics.AnalyticsAppStructure
import es.zenritec.coretemp.presentation.analytics.model.EventTrackDisplayModel
import es.zenritec.coretemp.presentation.mapper.FilterDisplayMapper
import es.zenritec.coretemp.presentation.model.customview.FeedbackDisplayModel
import es.zenritec.coretemp.presentation.model.customview.FeedbackType
import es.zenritec.coretemp.presentation.model.customview.FeedbackTypeTitle
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.model.display.common.CommonFilterDisplayModel
import es.zenritec.coretemp.presentation.model.display.common.FilterTypeDisplayModel
import es.zenritec.coretemp.presentation.model.filter.FilterItemDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedFilterDisplayModel
import es.zenritec.core.presentation.model.filter.SelectedRegionDisplayModel
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.seasports.domain.GetPoiSeaSportsUseCase
import es.zenritec.ski.domain.GetSkiStationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * BaseToolbarViewModel receives the configuration use case, and createFilterList also reads the
 * wind unit from that same use case.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(
    private val configurationUseCase: ConfigurationUseCase,
    private val filterDisplayMapper: FilterDisplayMapper,
    private val getBeachesUseCase: GetBeachesUseCase,
    private val getSkiStationsUseCase: GetSkiStationsUseCase,
    private val getPoiSeaSportsUseCase: GetPoiSeaSportsUseCase
) : BaseToolbarViewModel(configurationUseCase, null) {

    // Estados
    var regionSelected = false
    /**
     * Once either flag is true, applySelectedFilter stops restoring that level from the config, so
     * a choice made on screen wins over the incoming config; setSelectedRegion and
     * resetMunicipality are what set them.
     */
    var municipalitySelected = false

    // Filtros seleccionados
    var isCleared = false
    /**
     * Current filter whose config map is sent to the count use cases; setSelectedRegion replaces
     * it with a copy instead of editing it, and delayLoad only builds the list while isCleared is
     * false.
     */
    var selectedFilter: SelectedFilterDisplayModel? = null

    // temporizador de carga
    @JvmField var delayedLoadTask: Runnable? = null
    /**
     * Handler and runnable for the pending end of the loading state that finishLoading posts; both
     * are kept so a newer call can remove the older callback first.
     */
    @JvmField var delayHandler: Handler? = null
    /**
     * Set by startLoading and read by finishLoading to work out how long the loading flag has been
     * visible.
     */
    private var loadStartTime: Long? = null

    // estados
    @JvmField val mutableUiState = MutableStateFlow(
        UiState(
            filterListData = emptyList(),
            selectedFilters = null,
            isLoading = false,
            count = 0
        )
    )
    /**
     * onEvent checks filterListData on this flow for emptiness, so the list is built from the
     * first event and later events are ignored once it is published.
     */
    val uiState = mutableUiState.asStateFlow()


    // Lista de filtros
    var filterList: ArrayList<FilterTypeDisplayModel> = arrayListOf()


    // Regiones y municipios
    var selectedRegion: SelectedRegionDisplayModel? = null
    /**
     * Re-applied to the dropdown at the end of applySelectedFilter so a rebuilt list keeps the
     * chosen places; onDeleteToolbar sets both back to null.
     */
    var selectedMunicipality: SelectedRegionDisplayModel? = null

    /**
     * count holds the last result count returned by a use case, and isLoading drives the
     * minimum-time loading indicator.
     */
    data class UiState(
        val filterListData: List<FilterTypeDisplayModel>,
        val selectedFilters: SelectedFilterDisplayModel?,
        val isLoading: Boolean,
        val count: Int
    )


    override fun onEvent(event: Any?) {
        super.onEvent(event)

        if (uiState.value.filterListData.isEmpty() && event != null) {
            (event as? SelectedFilterDisplayModel)?.let { selectedFilterDisplayModel ->
                delayLoad(selectedFilterDisplayModel)
                // viewModelScope runs on Dispatchers.Main.immediate, so when this is called on the
                // main thread delayLoad has already assigned selectedFilter before fetchTotalCount
                // reads its type.
                fetchTotalCount()
            }
        }
    }

    /**
     * Construye la lista de filtros a partir del filtro recibido y la publica tras una breve espera.
     */
    private fun delayLoad(selectedFilterDisplayModel: SelectedFilterDisplayModel) {
        this.viewModelScope.launch {
            // Assigned first because createFilterList and fetchTotalCount both choose their branch
            // from selectedFilter's type.
            selectedFilter = selectedFilterDisplayModel

            if (isCleared.not()) {
                filterList = createFilterList()
                applySelectedFilter(selectedFilterDisplayModel)
                // The list items have already been mutated in place; only the publication waits
                // the 400 ms.
                delay(400)

                // toList gives the flow its own list object, although the filter items inside it
                // are the same objects held in filterList.
                mutableUiState.update { it.copy(filterListData = filterList.toList()) }
            }
        }
    }


    /**
     * screenName comes from getAnalyticsFilter, so it depends on selectedFilter's type at the
     * moment this runs.
     */
    override fun handleEvent(event: Any?) {
        // The delete icon clears the options (FilterViewModelAction 0); the close icon goes back.
        updateToolbar(
            type = ToolbarType.Filter,
            leftIcon = ToolbarIconType.DeleteItem(true, FilterViewModelAction(this, 0)),
            rightIcon = ToolbarIconType.Close { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack },
            screenName = getAnalyticsFilter().screenViewModel?.screenName
        )
    }

    fun fetchTotalCount() {
        // A null type and every type other than BEACHES and SKI go to the sea sports count; for
        // example, "SEA_SPORTS_SURF" leads to getTotalSeaSports with sport "surf".
        when (selectedFilter?.filterType) {
            "BEACHES" -> getTotalBeaches()
            "SKI" -> getTotalStations()
            else -> getTotalSeaSports()
        }
    }

    // === FUNCIONES DE CREACIÓN DE FILTROS ===

    /**
     * Aplica el filtro seleccionado y actualiza la lista de filtros.
     */
    private fun applySelectedFilter(selectedFilterDisplayModel: SelectedFilterDisplayModel) {
        // Each config entry is tried as a single-select choice, and keys or values with no
        // matching filter or option are skipped; this has to run before the intensity sync, which
        // reads the selected index.
        selectedFilterDisplayModel.config?.forEach { (id, option) ->
            selectOption(id, option)
        }
        // Wind feeds gust: for example, with wind option 2 selected, gust options 0 and 1 are
        // deselected and made inactive and the rest stay active.
        syncIntensityFilter(
            config = selectedFilterDisplayModel.config,
            sourceFilterId = "wind_intensity",
            targetFilterId = "gust_intensity",
            isReverse = false
        )
        // Gust feeds wind in reverse: wind options above the gust's selected index are deselected
        // and made inactive.
        syncIntensityFilter(
            config = selectedFilterDisplayModel.config,
            sourceFilterId = "gust_intensity",
            targetFilterId = "wind_intensity",
            isReverse = true
        )
        applyBooleanFilter(selectedFilterDisplayModel, "is_nudist")
        applyBooleanFilter(selectedFilterDisplayModel, "is_large")
        // Zones and beach types are multi-select, so markSelected adds each one without clearing
        // options that are already selected.
        selectedFilterDisplayModel.zones.forEach { markSelected("selectedZones", it) }
        selectedFilterDisplayModel.beachType.forEach { markSelected("composition", it) }

        when {
            // A missing region_name or region_id becomes an empty string, and setSelectedRegion
            // then sets regionSelected, so later runs skip this branch.
            !regionSelected -> {
                selectedFilterDisplayModel.config?.get("regions")?.let {
                    setSelectedRegion(
                        SelectedRegionDisplayModel(
                            filterType = "regions",
                            regionId = it,
                            regionName = selectedFilterDisplayModel.config?.get("region_name") ?: "",
                            regionUrlized = selectedFilterDisplayModel.config?.get("region_id") ?: ""
                        ),
                        false
                    )
                }
            }
        }
        when {
            !municipalitySelected -> {
                selectedFilterDisplayModel.config?.get("municipality")?.let {
                    setSelectedRegion(
                        SelectedRegionDisplayModel(
                            filterType = "municipality",
                            regionId = it,
                            regionName = selectedFilterDisplayModel.config?.get("municipality_name")
                                ?: "",
                            regionUrlized = selectedFilterDisplayModel.config?.get("municipality_id")
                                ?: ""
                        ),
                        false
                    )
                }
            }
        }

        // Each call passes false, so the municipality is kept; every setSelectedRegion call also
        // starts a new count fetch.
        selectedRegion
            ?.let { setSelectedRegion(it, false) }
        selectedMunicipality
            ?.let { setSelectedRegion(it, false) }
    }

    /**
     * Crea la lista base de filtros según el tipo seleccionado.
     */
    private suspend fun createFilterList(): ArrayList<FilterTypeDisplayModel> {
        // The templates return a collection that toCollection turns into an ArrayList, which the
        // selection methods then edit in place.
        return when (selectedFilter?.filterType) {
            "BEACHES" -> CommonFilterDisplayModel.Beach.copy()
            "SKI" -> CommonFilterDisplayModel.Ski.copy()

            "SEA_SPORTS_DIVING", "SEA_SPORTS_FISHING" -> CommonFilterDisplayModel.DivingFishing.copy()

            "SEA_SPORTS_SAILING", "SEA_SPORTS_KITESURF", "SEA_SPORTS_WINDSURF" -> {
                var units = ""
                // The wind unit the configuration reports is what the sailing, kitesurf and
                // windsurf template is built with.
                configurationUseCase.subscribeWithConfiguration { units = it.windUnit }
                CommonFilterDisplayModel.SailingKitesurfWindsurf(units).copy()

            }

            "SEA_SPORTS_SURF" -> CommonFilterDisplayModel.Surf.copy()
            else -> CommonFilterDisplayModel.Generic.copy()
        }.toCollection(arrayListOf())
    }

    // === FUNCIONES DE LOADING ===

    /**
     * Activa el estado de carga.
     */
    private fun startLoading() {
        mutableUiState.update { it.copy(isLoading = true) }
        // The start time is taken after isLoading is set, and finishLoading measures the elapsed
        // time from it.
        loadStartTime = System.currentTimeMillis()
    }

    /**
     * Finaliza el estado de carga con un mínimo de 500 ms visibles.
     */
    fun finishLoading() {
        val now = System.currentTimeMillis()
        val elapsed = loadStartTime?.let { now - it }

        // Example: loading started at 1000 and it is now 1200, so elapsed is 200 and the callback
        // is posted 300 ms later; with no start time recorded, the else branch runs at once.
        if (elapsed != null && elapsed < 500) {
            val delayTime = 500 - elapsed
            // Any earlier pending callback is removed first, so only one delayed callback is
            // posted at a time.
            delayedLoadTask?.let { delayHandler?.removeCallbacks(it) }
            delayHandler = Handler(Looper.getMainLooper())
            delayedLoadTask = FilterViewModelClearRunnable(this@FilterViewModel)

            delayHandler?.postDelayed(delayedLoadTask!!, delayTime)
        } else {
            // Enough time has passed: drop any pending callback and turn loading off immediately.
            delayedLoadTask?.let { delayHandler?.removeCallbacks(it) }
            delayedLoadTask = null
            delayHandler = null
            mutableUiState.update { it.copy(isLoading = false) }
        }
    }

    // === FUNCIONES DE LA LOGICA ===

    /**
     * Selecciona una opción dentro de un filtro.
     */
    fun selectOption(filterId: String, optionValue: String) {
        // Unknown filter ids are ignored.
        val filter = filterList.find { it.id == filterId } ?: return

        // Single-select rule: the selection changes only if the value matches an option, so an
        // unknown value leaves the current choice as it is.
        if (filter.optionList.any { it.id == optionValue }) {
            filter.optionList.forEach { option ->
                option.selected = (optionValue == option.id)
            }
        }
    }

    /**
     * Aplica un filtro booleano ("is_nudist", "is_large") convirtiéndolo a opción "yes"/"no".
     * Solo aplica al BEACHES.
     */
    fun applyBooleanFilter(selectedFilterDisplayModel: SelectedFilterDisplayModel, filterId: String) {
        if (selectedFilterDisplayModel.filterType == "BEACHES" && selectedFilterDisplayModel.config?.containsKey(filterId) == true) {
            // String.toBoolean only accepts "true" in any letter case, so "TRUE" selects "yes"
            // while "1" or "yes" select "no".
            when (selectedFilterDisplayModel.config?.get(filterId)?.toBoolean()) {
                true -> selectOption(filterId, "yes")
                else -> selectOption(filterId, "no")
            }
        }
    }

    /**
     * Marca una opción seleccionada por ID.
     * Se utiliza para composición y zonas.
     */
    fun markSelected(filterId: String, optionValue: String) {
        // This never clears a selection, so repeated calls build up a multi-selection.
        val filter = filterList.find { it.id == filterId }
        filter?.optionList?.forEach { option ->
            option.selected = if (optionValue == option.id) true else option.selected
        }
    }

    /**
     * Sincroniza dos filtros de intensidad (viento / ráfaga).
     */
    fun syncIntensityFilter(
        config: Map<String, String>?,
        sourceFilterId: String,
        targetFilterId: String,
        isReverse: Boolean
    ) {
        if (config?.containsKey(sourceFilterId) == true) {
            // indexOfFirst gives -1 when nothing is selected; with -1 the forward rule never
            // matches and the reverse rule is guarded, so every target option ends up active.
            filterList.find { it.id == sourceFilterId }?.let { filterModel ->
                val selectedIndex = filterModel.optionList.indexOfFirst { it.selected }
                selectItemsUpTo(filterList, selectedIndex, targetFilterId, isReverse)
            }
        }
    }

    /**
     * Actualiza la selección de región o municipio.
     */
    fun setSelectedRegion(selectedRegion: SelectedRegionDisplayModel, clearMunicipality: Boolean) {

        // A null config gives null params, so all the puts are skipped and selectedFilter keeps a
        // null config.
        val params = selectedFilter?.config?.toMutableMap()
        // Only the first dropdown in the list is updated; without one, params is copied back
        // unchanged but a count is still fetched.
        filterList.filterIsInstance<FilterTypeDisplayModel.DropDownDisplayModel>().firstOrNull()?.let { dropDown ->
            if (selectedRegion.filterType == "regions") {
                dropDown.province = selectedRegion
                this.selectedRegion = selectedRegion
                regionSelected = true
                params?.putIfNotNull("regions", selectedRegion.regionId)
                params?.putIfNotNull("region_name", this.selectedRegion?.regionName)
                params?.putIfNotNull("region_id", this.selectedRegion?.regionUrlized)
                // Clearing also sets municipalitySelected, which stops applySelectedFilter from
                // bringing the old municipality back from the config.
                if (clearMunicipality) {
                    selectedMunicipality = null
                    municipalitySelected = true
                    dropDown.municipality = null
                    params?.remove("municipality")
                    params?.remove("municipality_name")
                    params?.remove("municipality_id")
                }
            } else {
                dropDown.municipality = selectedRegion
                selectedMunicipality = selectedRegion
                municipalitySelected = true
                params?.putIfNotNull("municipality", selectedRegion.regionId)
                params?.putIfNotNull("municipality_name", selectedMunicipality?.regionName)
                params?.putIfNotNull("municipality_id", selectedMunicipality?.regionUrlized)
            }
        }
        // selectedFilter gets the edited map through copy, so fetchTotalCount sends the new region
        // values.
        selectedFilter = selectedFilter?.copy(config = params)

        fetchTotalCount()
    }

    /**
     * Limpia el municipio seleccionado y sus parámetros.
     */
    fun resetMunicipality(
        params: MutableMap<String, String>?,
        dropDown: FilterTypeDisplayModel.DropDownDisplayModel
    ) {
        // Same clearing as in setSelectedRegion, but the caller owns the params map and
        // selectedFilter is not updated, nor is a count fetched here.
        dropDown.municipality = null
        municipalitySelected = true
        selectedMunicipality = null
        params?.remove("municipality")
        params?.remove("municipality_name")
        params?.remove("municipality_id")
    }

    fun onDeleteToolbar() {
        viewModelScope.launch {
            // Rebuilds a fresh template and forgets the stored places, so nothing from the old
            // list carries over.
            filterList = createFilterList()
            selectedRegion = null
            selectedMunicipality = null

            var selectedFilterTemp: SelectedFilterDisplayModel? = null
            // The replacement keeps only the filter type; a null selectedFilter stays null.
            selectedFilter?.let { selectedFilterModel ->
                selectedFilterTemp = SelectedFilterDisplayModel(
                    filterType = selectedFilterModel.filterType
                )
                // The temporary filter has only its type set, and this runs before selectedFilter
                // is reassigned.
                applySelectedFilter(selectedFilterTemp)

            }
            selectedFilter = selectedFilterTemp
            delay(400)
            mutableUiState.update { it.copy(filterListData = filterList.toList()) }
        }
    }

    /**
     * Every type other than SKI and BEACHES, including null, is reported as SEA_SPORTS.
     */
    fun getAnalyticsFilter(): AnalyticsAppStructure.Filter =
        when (selectedFilter?.filterType) {
            "SKI" -> AnalyticsAppStructure.Filter("SKI")
            "BEACHES" -> AnalyticsAppStructure.Filter("BEACHES")
            else -> AnalyticsAppStructure.Filter("SEA_SPORTS")
        }

    /**
     * Returns the id of the first selected option, or null when the filter is missing or nothing
     * is selected.
     */
    fun getSelectedItemValue(key: String): String? {
        val filter = filterList.find { it.id == key }
        return filter?.optionList?.find { it.selected }?.id
    }


    // === FUNCIONES DE LLAMADAS DE LA API ===
    /**
     * Llama a la API para obtener el número de beaches
     */
    private fun getTotalBeaches() {
        viewModelScope.launch {
            // The loading flag is raised before the mapper runs.
            startLoading()
            val filter = FilterDisplayMapper.toDomain(selectedFilter)!!
            getBeachesUseCase.getBeachesNumber(
                filter,
                createSubscriber(
                    onSuccess = { updateTotalCount(it as? Int ?: 0) },
                    onError = { showError() }
                )
            )
            finishLoading()
        }
    }

    /**
     * Llama a la API para obtener el número de centros de ski.
     */
    private fun getTotalStations() {
        viewModelScope.launch {
            startLoading()
            val filter = FilterDisplayMapper.toDomain(selectedFilter)!!
            getSkiStationsUseCase.getStationsNumber(
                filter,
                createSubscriber(
                    onSuccess = { updateTotalCount(it as Int) },
                    onError = { showError() }
                )
            )
            finishLoading()
        }
    }

    /**
     * Llama a la API para obtener el número de puntos de deportes náuticos.
     */
    private fun getTotalSeaSports() {
        viewModelScope.launch {
            startLoading()
            val filterType = selectedFilter?.filterType
            // Example: "SEA_SPORTS_KITESURF" becomes "kitesurf", and a null type becomes an empty
            // string.
            val sportType = filterType?.replace("SEA_SPORTS_", "")?.lowercase() ?: ""
            val filter = FilterDisplayMapper.toDomain(selectedFilter)!!
            getPoiSeaSportsUseCase.getPoiSeaSportsNumber(
                sportType,
                filter,
                createSubscriber(
                    onSuccess = { updateTotalCount(it as Int) },
                    onError = { showError() }
                )
            )
            finishLoading()
        }
    }

    /**
     * Actualiza el contador total de resultados.
     */
    private fun updateTotalCount(count: Int) {
        // Only the count changes; the list and loading flag stay as they are.
        mutableUiState.update {
            it.copy(
                count = count
            )
        }
    }

    /**
     * Marca un error global.
     */
    private fun showError() {
        // Every count failure shows the same generic error feedback through the screen flow.
        mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.ShowFeedback(
            feedbackDisplayModel = FeedbackDisplayModel(
                type = FeedbackType.Error,
                title = FeedbackTypeTitle.Error
            )
        )
    }

    fun <T : FilterTypeDisplayModel> selectItemsUpTo(
        filters: List<T>,
        indexSelected: Int,
        filterId: String,
        isReverseChecked: Boolean
    ) {
        filters.find { it.id == filterId }?.let { filter ->
            val options = filter.optionList as MutableList
            options.forEachIndexed { index, singleOption ->
                if (!isReverseChecked && index < indexSelected) {
                    options[index] = singleOption.copy(selected = false, isActive = false)
                } else if (isReverseChecked && index > indexSelected && indexSelected != -1) {
                    options[index] = singleOption.copy(selected = false, isActive = false)
                } else {
                    // Every other option is made active again without changing whether it is
                    // selected.
                    options[index] = singleOption.copy(isActive = true)
                }
            }
        }
    }

    /**
     * HeaderText is returned as it is and DropDownDisplayModel is copied without the given
     * options, so only the three selectable kinds receive the new list.
     */
    internal fun FilterTypeDisplayModel.copyWithItems(optionList: List<FilterItemDisplayModel>): FilterTypeDisplayModel =
        when (this) {
            is FilterTypeDisplayModel.HeaderText -> this
            is FilterTypeDisplayModel.DropDownDisplayModel -> copy()
            is FilterTypeDisplayModel.SingleSelectDisplayModel -> copy(optionList = optionList)
            is FilterTypeDisplayModel.MultipleSelectDisplayModel -> copy(optionList = optionList)
            is FilterTypeDisplayModel.TabLayoutFilterDisplayModelDisplayModel -> copy(optionList = optionList)
        }
    // Función para hacer el copy de cualquier data class que herede de FilterTypeDisplayModel con nuevas opciones
}
