/*
 * Gives one Gson-deserialized latest-data entry value semantics by hand: equals compares all five
 * fields and hashCode mixes the same five, so equal instances hash alike. Only epoch is readable
 * from outside; the other fields show only through toString.
 */
package es.zenritec.core.presentation.model.display.map

import com.google.gson.annotations.SerializedName

class LatestInfoData(
    @SerializedName("datetime") private var datetime: String,
    @SerializedName("epoch") var epoch: Long,
    @SerializedName("url") private var url: String,
    @SerializedName("url512") private var url512: String,
    @SerializedName("type") private var type: String,
) {

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next field's hash, so field order changes
        // the result, and Int overflow simply wraps.
        var result: Int = datetime.hashCode()
        result *= 31
        result += epoch.hashCode()
        result *= 31
        result += url.hashCode()
        result *= 31
        result += url512.hashCode()
        result *= 31
        result += type.hashCode()
        return result
    }

    override fun toString(): String {
        return "LatestInfoData(datetime=$datetime, epoch=$epoch, url=$url, url512=$url512, type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestInfoData) return false
        if (this.datetime != other.datetime) return false
        if (this.epoch != other.epoch) return false
        if (this.url != other.url) return false
        if (this.url512 != other.url512) return false
        if (this.type != other.type) return false
        return true
    }
}
