/*
 * Runs after a weather load succeeds. It starts an extreme-warning lookup (only when enabled and
 * the locale language is listed) and a sponsor lookup side by side in the given scope, then waits
 * for both. It then sets the red-warning flag, stores the box list with any sponsors attached, may
 * request warnings, and loads hours, whose success callback processes them and hides the loader.
 */
package es.zenritec.weatherapp.presentation.viewmodel

import es.zenritec.core.domain.extensions.isNotNull
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.core.presentation.extensions.findCountryRegion
import es.zenritec.core.presentation.helpers.extremeWarningLanguages
import es.zenritec.core.presentation.helpers.warningRegionIds
import es.zenritec.coretemp.presentation.model.boxes.BoxConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import java.util.Locale

class BaseWeatherViewModelSuccessWeatherResponse(private val extremeWarningEnabled: Boolean, private val viewModel: BaseWeatherViewModel, private val boxes: ArrayList<Any>, private val refreshEnabled: Boolean, private val boxConfiguration: BoxConfiguration) {

    suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // When no deferred is created, extremeWarningAlert stays null and isRedWarningShown
        // becomes false.
        val asyncExtremeWarning = if (extremeWarningEnabled && extremeWarningLanguages.contains(DateHelper.locale.language))
            scope.async { extremeWarningAlertDeferred(vm) }
        else null
        val asyncSponsors = scope.async { sponsorsDeferred(vm) }
        // Both async calls start before either await, so the two lookups overlap.
        val extremeWarningAlert = asyncExtremeWarning?.await()
        val sponsors = asyncSponsors.await()

        vm.isRedWarningShown = extremeWarningAlert.isNotNull()

        // With no sponsors, boxes itself becomes the box list.
        val updatedList = boxes.run { if (sponsors.isNotEmpty()) vm.boxDisplayMapper.attachSponsors(this, sponsors) else this }
        vm.boxList = updatedList

        val onHoursSuccess: () -> Unit =
            { vm.processHoursContent(boxConfiguration, refreshEnabled) { vm.hideLoader() } }

        val currentPoi = vm.currentPoi
        val zoneId = currentPoi?.regionList?.findCountryRegion()?.id
        // Warnings are only requested for the listed country regions
        val hasSpecialZone = zoneId != null && warningRegionIds.contains(zoneId.uppercase(Locale.ROOT))
        // Skipped when warningsCta is already set.
        if (vm.warningsCta == null && hasSpecialZone) {
            vm.getWarning(refreshEnabled)
        }
        vm.loadHours(boxConfiguration = boxConfiguration, refresh = refreshEnabled, onSuccess = onHoursSuccess)
    }
}
