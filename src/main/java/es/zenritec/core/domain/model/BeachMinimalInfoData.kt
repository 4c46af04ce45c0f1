/*
 * Bundles a beach's characteristics, environment, photos, position, rating, credits and jellyfish
 * sightings, where attributes is the only non-null field.
 */
package es.zenritec.core.domain.model

data class BeachMinimalInfoData(
    val characteristic: Characteristic?,
    val environmental: Environmental?,
    val photos: List<*>?,
    val source: String?,
    val geoPosition: GeoPosition?,
    val rating: Float?,
    val attributes: List<*>,
    val credits: String?,
    val jellyfish: JellyfishSightingData?,
)
