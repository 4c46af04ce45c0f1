/*
 * Holds optional waves info, water temperature, images and links beside a required, untyped
 * attributes list.
 */
package es.zenritec.core.domain.model

data class BeachData(
    val wavesInfo: BeachDataInfo?,
    val waterTemperature: Int?,
    val images: List<*>?,
    val attributes: List<*>,
    val attributionLink: String?,
    val reviewLink: String?,
)
