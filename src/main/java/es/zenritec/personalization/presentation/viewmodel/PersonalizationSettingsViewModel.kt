/*
 * Builds the settings screen where weather aspects are switched on or off, keeping them in an
 * enabled and a disabled list. Each onEvent reloads the stored choices, and applyDomainModel
 * merges them with a fixed set of twelve aspects, maps them to switch models and publishes both
 * lists. toggleSwitch moves one item between the lists, republishes them and then saves through
 * updatePersonalization. The two mutable lists are the working state, and uiState only receives
 * copies of them.
 */
package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.personalization.domain.GetPersonalizationUseCase
import es.zenritec.personalization.domain.UpdatePersonalizationUseCase
import es.zenritec.personalization.presentation.mapper.PersonalizationSettingsDisplayMapper
import es.zenritec.personalization.presentation.model.PersonalizationSwitchDisplayModel
import es.zenritec.personalization.presentation.model.PersonalizationType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalizationSettingsViewModel @Inject constructor(
    private val getPersonalizationUseCase: GetPersonalizationUseCase,
    private val updatePersonalizationUseCase: UpdatePersonalizationUseCase,
    private val displayMapper: PersonalizationSettingsDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseToolbarViewModel(configurationUseCase, null) {

    /**
     * personalizationDataEnabled holds the switched-on aspects and personalizationData holds the
     * switched-off ones, each in display order.
     */
    data class UiState(
        val personalizationDataEnabled: List<PersonalizationSwitchDisplayModel>,
        val personalizationData: List<PersonalizationSwitchDisplayModel>
    )

    /**
     * Both lists start empty. Every update stores toList snapshots, so later edits to the working
     * lists never change a state that has already been emitted.
     */
    val _uiStateFlow = MutableStateFlow(
        UiState(
            personalizationDataEnabled = emptyList(),
            personalizationData = emptyList()
        )
    )
    val uiState = _uiStateFlow.asStateFlow()

    /**
     * Working lists that toggleSwitch edits in place and applyDomainModel replaces. An item's
     * position in the enabled list is the order that updatePersonalization saves.
     */
    var enabledPersonalizationDisplayModel = arrayListOf<PersonalizationSwitchDisplayModel>()
    private var disabledPersonalizationDisplayModel = arrayListOf<PersonalizationSwitchDisplayModel>()

    private fun getPersonalizationBoxes() {
        viewModelScope.launch {
            // A failed load (nothing stored yet reads as an error) is applied as an empty list,
            // so every aspect shows with its default order, switched off.
            getPersonalizationUseCase.subscribe(
                getPersonalizationUseCase.execute(),
                createSubscriber(
                    onSuccess = { resultModel -> applyDomainModel(resultModel as List<PersonalizationData>) },
                    onError = { applyDomainModel(emptyList()) }
                )
            )
        }
    }

    /**
     * After the base handling, every event triggers a fresh load, so both lists are rebuilt from
     * what is stored.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        getPersonalizationBoxes()
    }

    override fun handleEvent(event: Any?) {
        // The back icon is offered only when isToolbarVisible is false, and tapping it sets the
        // screen flow to NavBack. Otherwise the left icon is null.
        val backAction = if (!isToolbarVisible) ToolbarIconType.Back { mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack } else null

        updateToolbar(
            type = ToolbarType.Settings,
            leftIcon = backAction
        )
    }

    private fun applyDomainModel(domainModel: List<PersonalizationData>) {
        val allAspects = listOf("humidity", "moonPhase", "precipitation", "cloudiness", "uv",
            "dewPoint", "wind", "pressure", "ceiling", "visibility", "sunriseAndSunset", "feelsLike")
        // Each aspect's default order is its index in allAspects, and every default is switched
        // off.
        val defaultData = allAspects.mapIndexed { index, type -> PersonalizationData(type, index, false) }

        // Stored values override the defaults; aspects missing from storage keep their default position
        val domainMap = domainModel.associateBy { it.type }
        // Example: stored [wind, order 0, enabled] gives wind order 0 while humidity keeps its
        // default 0 and moonPhase keeps 1. Because sortedBy is stable, the list starts humidity,
        // wind, moonPhase, and only wind ends up enabled. Stored types outside allAspects are
        // dropped.
        val fullList = defaultData.mapIndexed { index, default ->
            val domainItem = domainMap[default.type]
            PersonalizationData(
                default.type,
                domainItem?.order ?: index,
                domainItem?.enabled ?: default.enabled
            )
        }.sortedBy { it.order }

        val displayModels = fullList.map { displayMapper.map(it) }

        disabledPersonalizationDisplayModel = displayModels.filter { !it.isActivated }.toMutableList() as ArrayList<PersonalizationSwitchDisplayModel>
        enabledPersonalizationDisplayModel = displayModels.filter { it.isActivated }.toMutableList() as ArrayList<PersonalizationSwitchDisplayModel>

        _uiStateFlow.update { currentUiState ->
            currentUiState.copy(
                personalizationData = disabledPersonalizationDisplayModel.toList(),
                personalizationDataEnabled = enabledPersonalizationDisplayModel.toList()
            )
        }
    }

    /**
     * Lookup uses display-model equality, so the argument must match a stored item including its
     * isActivated value. A moved item is appended to the end of the other list. An item found in
     * neither list changes nothing, but the state is still republished and saved.
     */
    fun toggleSwitch(personalizationSwitchDisplayModel: PersonalizationSwitchDisplayModel) {
        if (enabledPersonalizationDisplayModel.contains(personalizationSwitchDisplayModel)) {
            enabledPersonalizationDisplayModel.remove(personalizationSwitchDisplayModel)
            disabledPersonalizationDisplayModel.add(
                personalizationSwitchDisplayModel.copy(
                    isActivated = false
                )
            )
        } else if (disabledPersonalizationDisplayModel.contains(personalizationSwitchDisplayModel)) {
            disabledPersonalizationDisplayModel.remove(personalizationSwitchDisplayModel)
            enabledPersonalizationDisplayModel.add(
                personalizationSwitchDisplayModel.copy(
                    isActivated = true
                )
            )
        }
        // The state is published before saving, so the switch moves on screen without waiting for
        // storage.
        _uiStateFlow.update { currentUiState ->
            currentUiState.copy(
                personalizationData = disabledPersonalizationDisplayModel.toList(),
                personalizationDataEnabled = enabledPersonalizationDisplayModel.toList()
            )
        }

        updatePersonalization()
    }

    /**
     * Only the enabled list is sent. On the next load, disabled aspects fall back to their default
     * order and off state.
     */
    fun updatePersonalization() {
        viewModelScope.launch {
            // Order is the position in the enabled list, so enabled [wind, uv] is saved as wind 0
            // and uv 1. Each type string equals a key in allAspects, which lets the entry be
            // matched again on reload.
            val domainModels = enabledPersonalizationDisplayModel.mapIndexed { index, uiModel ->
                PersonalizationData(
                    type = when (uiModel.type) {
                        PersonalizationType.HUMIDITY -> "humidity"
                        PersonalizationType.MOON_PHASE -> "moonPhase"
                        PersonalizationType.PRECIPITATION -> "precipitation"
                        PersonalizationType.CLOUDINESS -> "cloudiness"
                        PersonalizationType.INDEX_UV -> "uv"
                        PersonalizationType.DEW_POINT -> "dewPoint"
                        PersonalizationType.ATMOSPHERIC_PRESSURE -> "pressure"
                        PersonalizationType.WIND -> "wind"
                        PersonalizationType.CEILING -> "ceiling"
                        PersonalizationType.VISIBILITY -> "visibility"
                        PersonalizationType.SUNRISE_AND_SUNSET -> "sunriseAndSunset"
                        PersonalizationType.FEELS_LIKE -> "feelsLike"
                    },
                    order = index,
                    enabled = uiModel.isActivated
                )
            }

            updatePersonalizationUseCase.subscribe(
                updatePersonalizationUseCase.execute(domainModels),
                createSubscriber(
                    onSuccess = { }
                )
            )
        }
    }

}
