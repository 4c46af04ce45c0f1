package es.zenritec.permissions.data

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import es.zenritec.permissions.domain.PermissionsTraceRepositoryContract
import javax.inject.Inject

/**
 * [PermissionsTraceRepository] is an implementation of the [PermissionsTraceRepositoryContract] interface
 * that interacts with the [PermissionsTraceApi] to send permission trace data.
 *
 * This class is responsible for calling the appropriate API method and handling exceptions
 * related to sending permissions trace information.
 */
class PermissionsTraceRepository @Inject constructor(
    private val api: PermissionsTraceApi
) : PermissionsTraceRepositoryContract {

    /**
     * Sends permissions trace data to the backend.
     *
     * @param origin The origin of the request.
     * @param userAction The action performed by the user related to permissions.
     * @param uuid The unique identifier sent with the trace.
     * @param utcTimestamp The timestamp of the action.
     * @param platform The platform where the action was performed.
     * @param os The operating system version.
     * @param version The app version.
     */
    override suspend fun sendPermissionsTrace(
        origin: String,
        userAction: String,
        uuid: String,
        utcTimestamp: String,
        platform: String,
        os: String,
        version: String
    ) {
        // Failures never reach the caller. Any exception from the request is logged and recorded
        // to Crashlytics, so a trace that fails is lost.
        try {
            // The response body is ignored; only whether the call throws matters.
            api.permissionsTraceService.fetchConsent(origin, userAction, uuid, utcTimestamp, platform, os, version)
        } catch (e: Exception) {
            // The log message is written before the exception is recorded, so it is attached to
            // that report.
            Firebase.crashlytics.log("error send permission trace")
            Firebase.crashlytics.recordException(e)
        }
    }
}
