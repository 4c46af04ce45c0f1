package es.zenritec.pss.presentation.model

/**
 * Kind of a bar in the rain graph, from the period's precipitation type.
 */
enum class PssChartItemType {
    RAIN,
    MIXED,
    SNOW,
    NONE
}
