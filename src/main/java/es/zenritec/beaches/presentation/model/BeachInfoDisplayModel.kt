/*
 * Models one labelled row inside a beach info box. Each variant fixes its own title string and
 * icon drawable, so callers supply only the description text. Being sealed, a when over these rows
 * can cover all six variants without an else branch.
 */
package es.zenritec.beaches.presentation.model

sealed class BeachInfoDisplayModel(
    val titleRes: Int,
    val iconRes: Int,
    open val description: String
) {

    /**
     * Only description sits in each data class constructor, so equals, hashCode and copy compare
     * and copy just that text. titleRes and iconRes come from the variant type.
     */
    data class NauticalClub(override val description: String) : BeachInfoDisplayModel(
        titleRes = R.string.beach_info_nautical_club,
        iconRes = R.drawable.ic_nautical_club,
        description
    )

    data class Parking(override val description: String) : BeachInfoDisplayModel(
        titleRes = R.string.beach_info_parking,
        iconRes = R.drawable.ic_parking,
        description
    )

    data class Telephone(override val description: String) : BeachInfoDisplayModel(
        titleRes = R.string.beach_info_telephone,
        iconRes = R.drawable.ic_telephone,
        description
    )

    data class Hospital(override val description: String) : BeachInfoDisplayModel(
        titleRes = R.string.beach_info_hospital,
        iconRes = R.drawable.ic_hospital,
        description
    )

    data class Distance(override val description: String) : BeachInfoDisplayModel(
        titleRes = R.string.beach_info_distance,
        iconRes = R.drawable.ic_distance,
        description
    )

    data class Transport(override val description: String) : BeachInfoDisplayModel(
        titleRes = R.string.beach_info_transport,
        iconRes = R.drawable.ic_transport,
        description
    )
}
