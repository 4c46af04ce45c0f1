/*
 * Gson model of one community's entry in the regions list.
 */
package es.zenritec.flu.data.repository.model

import com.google.gson.annotations.SerializedName

/**
 * A missing or null rate is kept as null by the mapper.
 */
data class FluRegionEntity(
        @SerializedName("community_urlized") val communityUrlized: String,
        @SerializedName("community_name") val communityName: String,
        @SerializedName("rate_per_thousand") val ratePerThousand: Float?
)
