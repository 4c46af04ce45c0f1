/*
 * Holder that gives the repository access to the injected trace service.
 */
package es.zenritec.permissions.data

import javax.inject.Inject

class PermissionsTraceApi @Inject constructor(
    val permissionsTraceService: PermissionsTraceService
)
