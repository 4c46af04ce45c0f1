/*
 * Holds a count alongside a reminder list whose element type is left open.
 */
package es.zenritec.core.domain.model

data class IncentiveData(
    val count: Int,
    val permissionReminderList: List<*>
)
