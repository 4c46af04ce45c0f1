/*
 * Holds a warning count, a severity number and an optional region name.
 */
package es.zenritec.storage.data.util

data class WarningInfoStorage(
    val count: Int,
    val severity: Int,
    val region: String?
)
