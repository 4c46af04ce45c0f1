package es.zenritec.personalization.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.domain.model.PersonalizationData
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.personalization.domain.GetPersonalizationUseCase
import es.zenritec.personalization.domain.UpdatePersonalizationUseCase
import es.zenritec.personalization.presentation.mapper.PersonalizationSettingsDisplayMapper
import es.zenritec.personalization.presentation.model.PersonalizationSwitchDisplayModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Settings screen that splits weather aspects into enabled and disabled switch lists, and saves
 * the enabled ones in order on every toggle.
 */
@HiltViewModel
class PersonalizationSettingsViewModel @Inject constructor(
    private val getPersonalizationUseCase: GetPersonalizationUseCase,
    private val updatePersonalizationUseCase: UpdatePersonalizationUseCase,
    private val displayMapper: PersonalizationSettingsDisplayMapper,
    configurationUseCase: ConfigurationUseCase
) : BaseToolbarViewModel(configurationUseCase, null) {

    data class UiState(
        val personalizationDataEnabled: List<PersonalizationSwitchDisplayModel>,
        val personalizationData: List<PersonalizationSwitchDisplayModel>
    )

    private val _uiStateFlow = MutableStateFlow(
        UiState(
            personalizationDataEnabled = emptyList(),
            personalizationData = emptyList()
        )
    )
    val uiState = _uiStateFlow.asStateFlow()

    /**
     * Working lists changed by toggleSwitch. Each load replaces them, and the UI only gets copies.
     */
    private var enabledPersonalizationDisplayModel = arrayListOf<PersonalizationSwitchDisplayModel>()
    private var disabledPersonalizationDisplayModel = arrayListOf<PersonalizationSwitchDisplayModel>()

    private fun getPersonalizationBoxes() {
        viewModelScope.launch {
            // Load errors are ignored, so the lists keep their previous contents, which are empty
            // before the first success.
            getPersonalizationUseCase.subscribe(
                getPersonalizationUseCase.execute(),
                createSubscriber(
                    resultLambda = { resultModel -> applyDomainModel(resultModel) },
                    errorLambda = { }
                )
            )
        }
    }

    /**
     * Every event reloads the stored personalization and replaces any local lists.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        getPersonalizationBoxes()
    }

    override fun handleEvent(event: Any?) {
        val backAction = if (!isToolbarVisible) ToolbarIconType.Back { onBack() } else null

        updateToolbar(
            type = ToolbarType.Settings,
            left = backAction
        )
    }

    private fun applyDomainModel(domainModel: List<PersonalizationData>) {
        // These keys must match the strings written in updatePersonalization, and each index is
        // that aspect's default order.
        val allAspects = listOf("humidity", "moonPhase", "precipitation", "cloudiness", "uv",
            "dewPoint", "wind", "pressure", "ceiling", "visibility", "sunriseAndSunset", "feelsLike")
        val defaultData = allAspects.mapIndexed { index, type -> PersonalizationData(type, index, false) }

        // Stored values override the defaults; aspects missing from storage keep their default position
        val domainMap = domainModel.associateBy { it.type }
        // Stored types not in allAspects are dropped, and with duplicate types the last stored
        // entry wins. sortedBy is stable, so equal orders keep allAspects order: a stored wind at
        // 0 and a default humidity at 0 leave humidity first.
        val fullList = defaultData.mapIndexed { index, default ->
            val domainItem = domainMap[default.type]
            PersonalizationData(
                default.type,
                domainItem?.order ?: index,
                domainItem?.enabled ?: default.enabled
            )
        }.sortedBy { it.order }

        val displayModels = fullList.map { displayMapper.toPersonalizationSwitchDisplayModel(it) }

        // Filtering keeps the sorted order inside each group.
        disabledPersonalizationDisplayModel = displayModels.filter { !it.isActivated }.toMutableList() as ArrayList<PersonalizationSwitchDisplayModel>
        enabledPersonalizationDisplayModel = displayModels.filter { it.isActivated }.toMutableList() as ArrayList<PersonalizationSwitchDisplayModel>

        // toList copies the lists, so later changes made by toggleSwitch do not alter a state
        // already emitted.
        _uiStateFlow.update { currentUiState ->
            currentUiState.copy(
                personalizationData = disabledPersonalizationDisplayModel.toList(),
                personalizationDataEnabled = enabledPersonalizationDisplayModel.toList()
            )
        }
    }

    fun toggleSwitch(personalizationSwitchDisplayModel: PersonalizationSwitchDisplayModel) {
        // Matching uses equality, so the model passed in must equal the listed entry, including
        // isActivated. The moved item goes to the end of the other list. If neither list holds it,
        // the state is re-emitted and the unchanged list is still saved.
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
        _uiStateFlow.update { currentUiState ->
            currentUiState.copy(
                personalizationData = disabledPersonalizationDisplayModel.toList(),
                personalizationDataEnabled = enabledPersonalizationDisplayModel.toList()
            )
        }

        updatePersonalization()
    }

    private fun updatePersonalization() {
        viewModelScope.launch {
            // Only enabled aspects are sent, each with its list position as order: enabled [wind,
            // uv] gives wind 0 and uv 1. Disabled aspects are left out of what is sent.
            val domainModels = enabledPersonalizationDisplayModel.mapIndexed { index, uiModel ->
                PersonalizationData(
                    type = when (uiModel.type) {
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Humidity -> "humidity"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.MoonPhase -> "moonPhase"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Precipitations -> "precipitation"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Cloudiness -> "cloudiness"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Uv -> "uv"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.DewPoint -> "dewPoint"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Pressure -> "pressure"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Wind -> "wind"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Ceiling -> "ceiling"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Visibility -> "visibility"
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.SunriseAndSunset -> "sunriseAndSunset"
                        // Temperature is saved under the "feelsLike" key that allAspects uses.
                        es.zenritec.coretemp.presentation.model.customview.SwitchItemType.Temperature -> "feelsLike"
                    },
                    order = index,
                    enabled = uiModel.isActivated
                )
            }

            // The save result is not used.
            updatePersonalizationUseCase.subscribe(
                updatePersonalizationUseCase.execute(domainModels),
                createSubscriber(
                    resultLambda = { }
                )
            )
        }
    }

}
