package es.zenritec.coretemp.presentation.model.customview

enum class PrecipitationBarHeight {
    NONE,
    WEAK,
    SEVERE
}
