/*
 * Carries a point of interest id and a tab name. Either may be null.
 */
package es.zenritec.seasports.presentation.model

data class CoastalInfoParams(
    val poiId: String?,
    val tabName: String?,
)
