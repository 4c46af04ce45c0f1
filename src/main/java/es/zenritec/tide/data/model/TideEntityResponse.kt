/*
 * Top-level JSON body of the tide call, holding the tides object.
 */
package es.zenritec.tide.data.model

import com.google.gson.annotations.SerializedName

data class TideEntityResponse(
    @SerializedName("tides")
    val tides: TideInfoEntity
)
