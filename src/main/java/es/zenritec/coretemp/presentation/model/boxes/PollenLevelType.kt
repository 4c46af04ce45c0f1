package es.zenritec.coretemp.presentation.model.boxes

enum class PollenLevelType {
    NOTHING,
    VERY_LOW,
    LOW,
    MEDIUM,
    HIGH
}
