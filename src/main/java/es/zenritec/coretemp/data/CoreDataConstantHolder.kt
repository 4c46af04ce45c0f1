package es.zenritec.coretemp.data

/**
 * Sections: warnings, precipitations and pollen
 */
val sections = listOf(
    "WARNINGS",
    "PRECIPITATIONS",
    "POLLEN"
)
