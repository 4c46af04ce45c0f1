/*
 * Holds the flu payload that Gson builds from JSON: off-season state and text, a start and end
 * date, a comment and the list of regions. The setters are private, so code outside the class can
 * only read these values. equals and hashCode both cover all six fields, so two responses parsed
 * from the same content compare equal.
 */
package es.zenritec.flu.containers

import com.google.gson.annotations.SerializedName

internal class FluDataResponse {
    @SerializedName("off_season")
    var offSeason = 0
        private set

    @SerializedName("off_season_text")
    var offSeasonText: String? = null
        private set

    @SerializedName("date_ini")
    var dateIni: String? = null
        private set

    @SerializedName("date_end")
    var dateEnd: String? = null
        private set

    @SerializedName("comment")
    var comment: String? = null
        private set

    @SerializedName("regions")
    var regions: List<FluRegionItem>? = null
        private set

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is FluDataResponse -> {
            // regions is compared with List equality, so element order matters and each pair of
            // elements is compared with FluRegionItem.equals.
            this.offSeason == other.offSeason &&
            this.offSeasonText == other.offSeasonText &&
            this.dateIni == other.dateIni &&
            this.dateEnd == other.dateEnd &&
            this.comment == other.comment &&
            this.regions == other.regions
        }

        else -> {
            false
        }
    }

    override fun hashCode(): Int {
        var result = offSeason
        // Each step multiplies by 31 and adds the next field's hash. A null field adds 0, so two
        // responses with the same nulls still get the same hash.
        result = 31 * result + (offSeasonText?.hashCode() ?: 0)
        result = 31 * result + (dateIni?.hashCode() ?: 0)
        result = 31 * result + (dateEnd?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (regions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FluDataResponse(" +
        "offSeason=$offSeason, " +
        "offSeasonText=$offSeasonText, " +
        "dateIni=$dateIni, " +
        "dateEnd=$dateEnd, " +
        "comment=$comment, " +
        "regions=$regions" +
    ")"
}
