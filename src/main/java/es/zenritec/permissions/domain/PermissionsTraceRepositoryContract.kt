/*
 * Domain contract for sending one permissions trace, with all seven values passed as non-null
 * strings.
 */
package es.zenritec.permissions.domain

interface PermissionsTraceRepositoryContract {
    suspend fun sendPermissionsTrace(
        origin: String,
        userAction: String,
        uuid: String,
        utcTimestamp: String,
        platform: String,
        os: String,
        version: String
    )
}
