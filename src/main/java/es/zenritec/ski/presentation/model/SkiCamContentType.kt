/*
 * Tags each ski-cam list entry with a fixed viewType: an Ad slot uses 2 and a SkiCam entry uses 0.
 */
package es.zenritec.ski.presentation.model

sealed class SkiCamContentType(val viewType: Int) {

    data class Ad constructor(
        val adUnit: String,
        val adPosition: Int,
        val size: List<Int>
    ) : SkiCamContentType(viewType = 2) {

        override fun hashCode(): Int {
            // The hash is (size*31 + adUnit)*31 + adPosition over the fields' hashes, using the
            // same three fields as the generated equals.
            val result = (size.hashCode() * 31 + adUnit.hashCode()) * 31
            return adPosition.hashCode() + result
        }

        override fun toString(): String =
            "Ad(size=$size, adUnit=$adUnit, adPosition=$adPosition)"
    }

    data class SkiCam constructor(val skiCamDisplayModel: SkiCamDisplayModel) :
        SkiCamContentType(viewType = 0)
}
