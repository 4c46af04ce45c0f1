/*
 * Top-level Gson model for one ski station, nesting station, area, lifts, pistes, km, snow and
 * extra objects; lifts and km share the SkiDataEntity shape, and only updated and avalancheRisk
 * are declared nullable.
 */
package es.zenritec.core.data.model

import com.google.gson.annotations.SerializedName

data class SkiInfoEntity(
    @SerializedName("station") val station: SkiStationEntity,
    @SerializedName("area") val area: SkiAreaEntity,
    @SerializedName("lifts") val lifts: SkiDataEntity,
    @SerializedName("pistes") val pistes: SkiPistesEntity,
    @SerializedName("km") val km: SkiDataEntity,
    @SerializedName("snow") val snow: SkiSnowEntity,
    @SerializedName("source") val source: String,
    @SerializedName("updated") val updated: String?,
    @SerializedName("avalanche_risk") val avalancheRisk: SkiAvalancheRiskEntity?,
    @SerializedName("extra") val extra: SkiExtraEntity,
)
