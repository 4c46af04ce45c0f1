/*
 * Gson model that gathers every detail section of a beach, with each section deserialized from its
 * own nested JSON object; any section may be null when its key is absent.
 */
package es.zenritec.beaches.data.model

import com.google.gson.annotations.SerializedName

data class BeachFullInformationEntity(
    @SerializedName("characteristics")
    val characteristics: BeachFullCharacteristicsEntity?,
    @SerializedName("services")
    val services: BeachServicesEntity?,
    @SerializedName("accesses")
    val accesses: BeachAccessesEntity?,
    @SerializedName("environmental")
    val environmental: BeachFullEnvironmentalEntity?,
    @SerializedName("bus")
    val bus: BeachBusEntity?,
    @SerializedName("parking")
    val parking: BeachParkingEntity?,
    @SerializedName("hospital")
    val hospital: BeachHospitalEntity?,
    @SerializedName("municipality")
    val municipality: BeachMunicipalityEntity?,
    @SerializedName("photos")
    val photos: List<String>?,
    @SerializedName("source")
    val source: String?
)
