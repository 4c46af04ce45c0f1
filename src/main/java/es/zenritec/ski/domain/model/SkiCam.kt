/*
 * Holds one ski webcam's name, region, image URL and capture time, with value equality over all
 * four fields, so two instances holding the same data compare equal and hash alike.
 */
package es.zenritec.ski.domain.model

import java.time.ZonedDateTime

class SkiCam(
    val name: String,
    val region: String,
    val imageUrl: String,
    val date: ZonedDateTime,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SkiCam) return false
        if (name != other.name) return false
        if (region != other.region) return false
        if (date != other.date) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    /**
     * Hashes the fields in the same order that equals checks them, multiplying by 31 between
     * steps, so equal cams always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + region.hashCode()
        result = 31 * result + date.hashCode()
        return 31 * result + imageUrl.hashCode()
    }

    override fun toString(): String =
        "SkiCam(name=$name, region=$region, date=$date, imageUrl=$imageUrl)"
}
