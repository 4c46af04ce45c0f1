/*
 * Describes one beach's detail record as Gson decodes it from JSON. It groups nested objects for
 * facilities, access, transport, surroundings and the municipality, alongside lists of photos,
 * attributes, credits and jellyfish sightings.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use. Any key missing from the JSON leaves its property null, and callers must check each
 * group. The jellyfish property reads the jellyfish_sightings key.
 */
data class BeachInformationEntity constructor(
    @SerializedName(value = "characteristics") val characteristics: BeachCharacteristicsEntity? = null,
    @SerializedName(value = "services") val services: BeachServicesEntity? = null,
    @SerializedName(value = "accesses") val accesses: BeachAccessesEntity? = null,
    @SerializedName(value = "environmental") val environmental: BeachEnvironmentalEntity? = null,
    @SerializedName(value = "bus") val bus: BeachBusEntity? = null,
    @SerializedName(value = "parking") val parking: BeachParkingEntity? = null,
    @SerializedName(value = "hospital") val hospital: BeachHospitalEntity? = null,
    @SerializedName(value = "municipality") val municipality: BeachMunicipalityEntity? = null,
    @SerializedName(value = "photos") val photos: List<String>? = null,
    @SerializedName(value = "source") val source: String? = null,
    @SerializedName(value = "rating") val rating: Float? = null,
    @SerializedName(value = "review_link") val reviewLink: String? = null,
    @SerializedName(value = "attribution_link") val attributionLink: String? = null,
    @SerializedName(value = "attributes") val attributes: List<BeachAttributeEntity>? = null,
    @SerializedName(value = "credits") val credits: List<BeachCreditsEntity>? = null,
    @SerializedName(value = "jellyfish_sightings") val jellyfish: List<JellyfishSightingsEntity>? = null,
)
