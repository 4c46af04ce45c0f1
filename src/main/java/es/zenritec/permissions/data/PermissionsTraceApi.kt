package es.zenritec.permissions.data

/**
 * Holds the Retrofit service for permission traces so the repository can reach it through this
 * wrapper.
 */
class PermissionsTraceApi(
    val permissionsTraceService: PermissionsTraceService
)
