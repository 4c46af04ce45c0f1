package es.zenritec.core.presentation.helpers

/**
 * Upper-case ISO 3166-1 country codes of the Spanish-speaking countries of the Americas, where the
 * Clima flavour is chosen by country (AppFlavorConfigHelper compares the saved country in upper
 * case).
 */
val supportedCountryCodes: List<String> = listOf(
    "AR", "BO", "CL", "CO", "CR", "CU", "DO", "EC", "GT", "HN",
    "MX", "NI", "PA", "PE", "PR", "PY", "SV", "UY", "VE"
)
