/*
 * Internal holder for a warning count, a severity and an optional region; all of them default to
 * zero or null.
 */
package es.zenritec.db.data.util

internal data class WarningInfoStorage(
    val count: Int = 0,
    val severity: Int = 0,
    val region: String? = null
)
