/*
 * A sealed set of info-box content kinds, each carrying its own data plus a fixed layoutId and
 * viewType, so consumers can branch on the subtype or on viewType. The six viewType values 0 to 5
 * are each used by exactly one subtype. Source and Ad pass -1 as layoutId, while the other four
 * pass a positive number.
 */
package es.zenritec.ski.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconTextDetailsDisplayModel

sealed class SkiInfoBoxTypeDisplayModel(
    val layoutId: Int,
    val viewType: Int
) {

    data class Source constructor(val source: String) :
        SkiInfoBoxTypeDisplayModel(-1, 5)

    data class PistesOpenByLevel constructor(val items: ArrayList<IconTextDetailsDisplayModel>) :
        SkiInfoBoxTypeDisplayModel(
            layoutId = 2132084624,
            viewType = 1
        )

    data class CalendarBox constructor(
        val start: String,
        val end: String
    ) : SkiInfoBoxTypeDisplayModel(
        layoutId = 2132084614,
        viewType = 0
    )

    data class Activities constructor(val items: List<SkiExtraInfoDisplayModel>) :
        SkiInfoBoxTypeDisplayModel(
            layoutId = 2132084611,
            viewType = 3
        )

    data class Sectors constructor(val items: List<SkiExtraInfoDisplayModel>) :
        SkiInfoBoxTypeDisplayModel(
            layoutId = 2132084627,
            viewType = 4
        )

    data class Ad constructor(
        val adUnit: String,
        val adPosition: Int,
        val size: List<Int>
    ) : SkiInfoBoxTypeDisplayModel(-1, 2) {

        override fun hashCode(): Int {
            // Combines the field hashes as (size*31 + adUnit)*31 + adPosition, wrapping on Int
            // overflow. For example, hashes 1 and 2 with position 3 give (31+2)*31+3 = 1026.
            val result = (size.hashCode() * 31 + adUnit.hashCode()) * 31
            return adPosition.hashCode() + result
        }

        override fun toString(): String =
            "Ad(size=$size, adUnit=$adUnit, adPosition=$adPosition)"
    }
}
