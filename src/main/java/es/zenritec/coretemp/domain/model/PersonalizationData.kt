/*
 * One personalization entry: its type, its position in the order, and whether it is enabled.
 */
package es.zenritec.coretemp.domain.model

data class PersonalizationData(
    val type: String,
    val order: Int,
    val enabled: Boolean,
)
