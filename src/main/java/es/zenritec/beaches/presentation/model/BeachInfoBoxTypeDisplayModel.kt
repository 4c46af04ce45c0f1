/*
 * Models the boxes of a beach detail view as a closed set of variants, each with a fixed title
 * string resource and order number. Six variants hold text or lists of BeachInfoDisplayModel rows,
 * while Ad holds banner sizes, an ad unit and a position. The order values 0 to 6 are all
 * distinct.
 */
package es.zenritec.beaches.presentation.model

import com.google.android.gms.ads.AdSize

sealed class BeachInfoBoxTypeDisplayModel(
    open val titleRes: Int,
    open val order: Int
) {
    data class DescriptionBox(
        val description: String,
        val image: String?,
        val source: String,
        val hasBlueFlag: Boolean
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = R.string.beach_info_title_description,
        order = 0
    )

    data class Characteristics(
        val items: ArrayList<BeachInfoDisplayModel>
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = R.string.beach_info_title_characteristics,
        order = 2
    )

    /**
     * isExpanded defaults to false; a toggled state is a new instance, such as copy(isExpanded =
     * true).
     */
    data class ServiceList(
        val items: ArrayList<BeachInfoDisplayModel>,
        val isExpanded: Boolean = false
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = R.string.beach_info_title_services,
        order = 3
    )

    data class AccessesList(
        val items: ArrayList<BeachInfoDisplayModel>
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = R.string.beach_info_title_accesses,
        order = 4
    )

    data class EnvironmentList(
        val items: ArrayList<BeachInfoDisplayModel>
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = R.string.beach_info_environment,
        order = 5
    )

    data class Info(
        val items: ArrayList<BeachInfoDisplayModel>,
        val municipalityWeb: String?
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = R.string.beach_info_title_info,
        order = 6
    )

    /**
     * titleRes is -1 because an ad has no title, so callers must check for it before resolving.
     * Order 1 puts the ad between the description (0) and characteristics (2).
     */
    data class Ad(
        val size: List<AdSize>,
        val adUnit: String,
        val adPosition: Int
    ) : BeachInfoBoxTypeDisplayModel(
        titleRes = -1,
        order = 1
    )
}
