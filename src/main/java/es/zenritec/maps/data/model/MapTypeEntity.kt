package es.zenritec.maps.data.model

import com.google.gson.annotations.SerializedName

/**
 * Modelo de datos para tipos de mapas desde la API
 */
data class MapTypeEntity(

    @SerializedName("rows") val rowList: List<String>,
    @SerializedName("type") val typeList: List<Array<String>>,
    @SerializedName("rotated") val rotationList: List<Boolean>,
    @SerializedName("use_reg") val hasRegList: List<Boolean>,
    @SerializedName("names") val nameList: List<String>
)
