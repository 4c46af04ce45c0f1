/*
 * Holds the display data for one warning, keeping most descriptive fields as plain strings and the
 * icon as its own display model.
 */
package es.zenritec.coretemp.presentation.model

import es.zenritec.coretemp.presentation.model.customview.IconDisplayModel

/**
 * The secondary constructor fills every field except icon with fixed text; it reads only bit 0x100
 * of flags, so flags 0x101 yields a null recommendation and 0x0FF keeps the wind text.
 */
data class WarningDisplayModel(
    val id: String,
    val type: String?,
    val typeId: String?,
    val name: String?,
    val area: String,
    val icon: IconDisplayModel,
    val severity: Int,
    val regionId: String,
    val recommendation: String?,
    val details: String,
    val startAt: String,
    val endsAt: String,
    val probability: String?,
    val source: String,
    val regionName: String?,
    val regionUrlized: String?
) {

    // Bit 0x100 of flags leaves the recommendation empty
    constructor(icon: IconDisplayModel, flags: Int) : this(
        id = "id",
        type = "Costero",
        typeId = null,
        name = "Costero",
        area = "Costa - Ampurdán",
        icon = icon,
        severity = 1,
        regionId = "regionId",
        recommendation = if ((flags and 0x100) != 0) null else "Viento del norte y nordeste de 50 a 60 kmhh",
        details = "Viento del norte y nordeste de 50 a 60 kmhh",
        startAt = "15 Feb 21:00",
        endsAt = "16 Feb 08:59",
        probability = "40%-70%",
        source = "AEMET",
        regionName = "Girona",
        regionUrlized = null,
    )
}
