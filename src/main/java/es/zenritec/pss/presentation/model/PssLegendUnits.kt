package es.zenritec.pss.presentation.model

/**
 * Units of a legend axis: rain and mixed bars share the rain axis, snow bars have their own.
 */
enum class PssLegendUnits {
    RAIN,
    SNOW
}
