package es.zenritec.permissions.domain

import android.os.Build

import es.zenritec.core.domain.contract.ConfigurationRepositoryContract
import es.zenritec.core.domain.helper.DateHelper
import es.zenritec.coretemp.domain.interactor.BaseUseCase
import es.zenritec.coretemp.presentation.model.PermissionLocationType

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

/**
 * Sends a trace when the stored date differs from today's, or when the permission type
 * differs from the last one sent.
 */
class SendPermissionsUseCase @Inject constructor(
    private val permissionsTraceRepositoryContract: PermissionsTraceRepositoryContract,
    private val configurationRepositoryContract: ConfigurationRepositoryContract,
    dispatcher: CoroutineDispatcher
) : BaseUseCase(dispatcher) {

    /**
     * Sends the permission trace if necessary, depending on whether a new day has started
     * or the permission type has changed.
     *
     * In case of a new day or changed permission, the stored permission and its time
     * are updated before the trace is sent.
     *
     * @param permission The type of location permission granted.
     * @param isTablet Whether the user is on a tablet device or not.
     */
    suspend fun sendPermissionsIfNeeded(
        permission: PermissionLocationType,
        isTablet: Boolean
    ) {
        // Get the last permission sent time
        val lastPermissionSent =
            Date(configurationRepositoryContract.getTimestamp(LAST_PERMISSION_SENT_TIME)).time

        // The full calendar date is compared. For example, a last send at 10:00 on the 3rd and a
        // check at 22:00 on the 3rd of the same month both format to the same date, so nothing is sent.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", DateHelper.locale)

        // Format both dates (previous time and now) to a date (yyyyMMdd) then compare if they are the same day.
        val isSameDay = simpleDateFormat.format(Date(lastPermissionSent)) == simpleDateFormat
            .format(Date(System.currentTimeMillis()))

        // Check if permission type changed since last check
        val isPermissionChanged =
            configurationRepositoryContract.getString(LAST_PERMISSION_SENT) != permission.typeName

        // If it is a new day or permission changed, send the new permission trace
        if (!isSameDay || isPermissionChanged) {
            // This is stored before the precision suffix is added, so the change check always
            // compares bare type names.
            var userAction = permission.typeName

            // Update last permission sent and current timestamp
            configurationRepositoryContract.saveString(LAST_PERMISSION_SENT, userAction)
            // State is saved before sending, so a trace that fails is not resent until the day or
            // permission changes. The value comes first and the key second.
            configurationRepositoryContract.saveTimestamp(
                System.currentTimeMillis(),
                LAST_PERMISSION_SENT_TIME
            )

            // Day-month-year with no time part, so the sent timestamp carries only the date.
            val simpleDateFormatMETRICS =
                SimpleDateFormat("dd-MM-yyyy", DateHelper.locale).apply {
                    timeZone = TimeZone.getTimeZone("GTM")
                }

            // Determine if it's a tablet or mobile for the platform string
            val deviceType = if (isTablet) "tab" else "mob"

            // Add precision information if available
            userAction = when (permission) {
                is PermissionLocationType.Always ->
                    "$userAction-${permission.precisionType.name.lowercase()}"

                is PermissionLocationType.WhenInUse ->
                    "$userAction-${permission.precisionType.name.lowercase()}"

                is PermissionLocationType.Never -> userAction
            }

            // Get region, timestamp and platform details
            val uuid = configurationRepositoryContract.getLastLocationId()
            val utcTimestamp = simpleDateFormatMETRICS.format(Date())
            // This yields "androidtab" or "androidmob".
            val platform = "android$deviceType"
            // This is the API level number as text, for example "34".
            val os = Build.VERSION.SDK_INT.toString()

            // Send permission trace metrics
            permissionsTraceRepositoryContract.sendPermissionsTrace(
                origin = "https://www.forecast.example",
                userAction = userAction,
                uuid = uuid,
                utcTimestamp = utcTimestamp,
                platform = platform,
                os = os,
                version = "8.4.1"
            )
        }
    }
}
