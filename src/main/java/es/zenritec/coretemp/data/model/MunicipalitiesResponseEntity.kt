/*
 * Gson maps the JSON object's "results" array onto a list of RegionEntity values.
 */
package es.zenritec.coretemp.data.model

import com.google.gson.annotations.SerializedName
import es.zenritec.core.data.model.RegionEntity

data class MunicipalitiesResponseEntity (
        @SerializedName("results") var results: List<RegionEntity>
        )
