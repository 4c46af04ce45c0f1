package es.zenritec.coretemp.presentation.model.customview

enum class PrecipitationType {
    NONE,
    RAIN,
    MIXED,
    SNOW
}
