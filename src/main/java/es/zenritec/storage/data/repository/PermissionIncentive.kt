/*
 * Emits a one-shot permission reminder: when the stored enabled flag is true, the reminder counter
 * is bumped and sent with the parsed opening_reminder days as IncentiveData; when it is false,
 * only a debug line is logged and collectors receive no value.
 */
package es.zenritec.storage.data.repository

import es.zenritec.core.data.repository.BaseRepository
import es.zenritec.core.domain.helper.DataResponse
import es.zenritec.core.domain.model.IncentiveData
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<DataResponse<IncentiveData>>.emitPermissionIncentive(
    repository: ConfigurationRepository,
) {
    val result = repository.configurationApi.run {
        sharedPreferencesHelper.getBooleanOrLegacy(
            key = "PERMISSION_REMINDER_ENABLED_KEY",
            defaultValue = false,
        ).let { enabled ->
            if (enabled) {
                // Clearing the flag first makes every later call take the null branch until
                // something sets the flag true again.
                sharedPreferencesHelper.putBoolean(
                    key = "PERMISSION_REMINDER_ENABLED_KEY",
                    value = false,
                )
                (sharedPreferencesHelper.preferences.getString("opening_reminder", "") ?: "")
                    .replace(" ", "")
                    .split(",")
                    .mapNotNull { numberString -> numberString.toIntOrNull() }
                    .toList()
                    .let { configuredDates ->
                        val nextCount = sharedPreferencesHelper.preferences.getInt(
                            "PERMISSION_REMINDER_COUNTER_KEY",
                            0,
                        ) + 1
                        // Parsing drops spaces and anything that is not a number, so "1, 3,x"
                        // gives [1, 3] and an empty value gives []; a stored count of 2 becomes 3,
                        // is written back and is returned as dateCount.
                        setIntPreference(
                            key = "PERMISSION_REMINDER_COUNTER_KEY",
                            value = nextCount,
                        )
                        Pair(nextCount, configuredDates)
                    }
            } else {
                null
            }
        }
    }
    if (result != null) {
        val (dateCount, datesCaptured) = result
        val dataAck = IncentiveData(
            dateCount = dateCount,
            captureDates = datesCaptured,
        )
        val resultAck = BaseRepository.successResponse(data = dataAck)
        emit(value = resultAck)
    } else {
        Timber.tag(tag = "incentive").d("Permission Incentive Count disabled")
    }
}
