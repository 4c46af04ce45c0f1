/*
 * Top-level Gson wrapper whose only field, under the JSON key flu, holds the FluDataResponse.
 * equals and hashCode both use that field alone, and a missing field hashes to 0.
 */
package es.zenritec.flu.containers

import com.google.gson.annotations.SerializedName

internal class FluServiceResponse {
    @SerializedName("flu")
    var flu: FluDataResponse? = null
        private set

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is FluServiceResponse -> {
            this.flu == other.flu
        }

        else -> {
            false
        }
    }

    override fun hashCode(): Int = this.flu?.hashCode() ?: 0

    override fun toString(): String = "FluServiceResponse(" +
        "flu=$flu" +
    ")"
}
