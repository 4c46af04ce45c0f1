/*
 * Drives the language settings screen: on each event it rebuilds the list of selectable languages,
 * marks the one that matches the current locale, and sets the toolbar. Confirming a language
 * stores it and switches the app-wide DateHelper locale. It then, in sequence, clears cached
 * weather data, updates the notification topic, re-registers the device with the new locale and
 * forces a widget update. Last, it raises refreshData in UiState.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import es.zenritec.core.domain.helper.BaseError
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.domain.helper.Subscriber
import es.zenritec.core.domain.helper.generateLocale
import es.zenritec.coretemp.domain.interactor.ConfigurationUseCase
import es.zenritec.coretemp.presentation.model.customview.ToolbarIconType
import es.zenritec.coretemp.presentation.model.customview.ToolbarType
import es.zenritec.coretemp.presentation.navigation.ScreenFlowStatus
import es.zenritec.coretemp.presentation.viewmodel.BaseToolbarViewModel
import es.zenritec.notifications.domain.interactor.UpdateTopicNotificationUseCase
import es.zenritec.user.domain.RegisterDeviceUseCase
import es.zenritec.weatherapp.domain.interactor.RemoveWeatherLocalDataUseCase
import es.zenritec.weatherapp.presentation.model.SettingsLanguageDisplayModel
import es.zenritec.widget.WidgetWorkManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsLanguageViewModel @Inject constructor(
    private val removeWeatherLocalDataUseCase: RemoveWeatherLocalDataUseCase,
    private val registerDeviceUseCase: RegisterDeviceUseCase,
    private val configurationUseCase: ConfigurationUseCase,
    private val widgetWorkManager: WidgetWorkManager,
    private val updateTopicNotificationUseCase: UpdateTopicNotificationUseCase,
    private val isHuawei: Boolean
) : BaseToolbarViewModel(configurationUseCase, null) {
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * The base handling runs first, then the language list is rebuilt so the selection mark
     * follows the current DateHelper.locale.
     */
    override fun onEvent(event: Any?) {
        super.onEvent(event)
        val languageList = getLanguageList()
        _uiState.update { it.copy(languageList = languageList) }
    }

    override fun handleEvent(event: Any?) {
        val toolbarIconType =
            if (isToolbarVisible) null else ToolbarIconType.Back {
                mutableScreenFlow.value = ScreenFlowStatus.CommonFlow.NavBack
            }
        updateToolbar(
            type = ToolbarType.SettingsLanguage,
            leftIcon = toolbarIconType
        )
    }

    /**
     * Returns a fixed list of twenty languages in display order. Every entry's isSelected is
     * rewritten on each call, so an earlier mark is cleared. An entry is selected when its
     * languageTag equals the locale's language and country joined by a hyphen; for example,
     * language es with country ES gives es-ES.
     */
    private fun getLanguageList(): ArrayList<SettingsLanguageDisplayModel> {
        val languageList = arrayListOf(
            SettingsLanguageDisplayModel.English,
            SettingsLanguageDisplayModel.Spanish,
            SettingsLanguageDisplayModel.Portuguese,
            SettingsLanguageDisplayModel.Catalan,
            SettingsLanguageDisplayModel.Basque,
            SettingsLanguageDisplayModel.Galician,
            SettingsLanguageDisplayModel.Italian,
            SettingsLanguageDisplayModel.Dutch,
            SettingsLanguageDisplayModel.French,
            SettingsLanguageDisplayModel.German,
            SettingsLanguageDisplayModel.Norwegian,
            SettingsLanguageDisplayModel.Swedish,
            SettingsLanguageDisplayModel.Polish,
            SettingsLanguageDisplayModel.Bulgarian,
            SettingsLanguageDisplayModel.Romanian,
            SettingsLanguageDisplayModel.Ukrainian,
            SettingsLanguageDisplayModel.Russian,
            SettingsLanguageDisplayModel.Greek,
            SettingsLanguageDisplayModel.Finnish,
            SettingsLanguageDisplayModel.Turkish
        )
        languageList.forEach {
            it.isSelected = it.languageTag == DateHelper.locale.let { currentLocale ->
                "${currentLocale.language}-${currentLocale.country}"
            }
        }
        return languageList
    }

    fun updateLocaleConfirmed(localeCode: String) {
        viewModelScope.launch {
            // Stored under the locale_selected key before any other step, so the choice is kept
            // even if a later step throws.
            configurationUseCase.setStringByKey("locale_selected", localeCode)
            // The shared locale is replaced before the steps below, and later calls to
            // getLanguageList will mark the new language.
            DateHelper.locale = generateLocale(localeCode)
            // Local weather data is removed with the flag set to true; both callbacks are empty,
            // so the outcome never reaches the UI.
            removeWeatherLocalDataUseCase.remoteLocalData(
                true,
                object : Subscriber<Boolean> {
                    override suspend fun onSuccess(data: Boolean) {}

                    override suspend fun onError(error: BaseError) {}
                }
            )
            // The meteo topic is updated for notifications; its success and error are ignored in
            // the same way.
            updateTopicNotificationUseCase.updateTopicNotificationUseCase(
                "meteo",
                subscriber = object : Subscriber<Any?> {
                    override suspend fun onSuccess(data: Any?) {}

                    override suspend fun onError(error: BaseError) {}
                }
            )
            // Platform identifier sent with the device registration
            val platform = if (isHuawei) "huawei" else "android"
            // Sends the stored device id and last location id together with the platform and the
            // newly chosen locale code.
            registerDeviceUseCase.registerDevice(
                configurationUseCase.repository.getDeviceId(),
                configurationUseCase.repository.getLastLocationId(),
                platform,
                localeCode
            )
            widgetWorkManager.scheduleForceUpdate(0)
            // Raised last, after every earlier call in this coroutine has returned; nothing in
            // this class sets it back to false.
            _uiState.update { it.copy(refreshData = true) }
        }
    }

    /**
     * languageList starts empty until the first event fills it; refreshData tells the screen that
     * a language change has been applied.
     */
    data class UiState(
        val languageList: List<SettingsLanguageDisplayModel> = emptyList(),
        val refreshData: Boolean = false
    )
}
